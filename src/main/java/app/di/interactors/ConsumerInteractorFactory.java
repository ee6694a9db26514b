/*
 * Builds a consumer profile interactor for injection and wires it to an event center. get pulls a
 * context, an error parser, a feedback rank service, a profile service, a database, a business
 * store and an events center from their providers. It checks the module and each dependency for
 * null, constructs ConsumerInteractorImpl from the first six, registers the instance with the
 * center and then stores the center on it.
 */
package app.di.interactors;

import android.content.Context;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import app.events.BaseEvent;
import app.network.api.FeedbackRankService;
import app.network.api.ProfileService;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.data.api.error.ApiErrorParser;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.ConsumerInteractorImpl;

public final class ConsumerInteractorFactory implements Factory {
    public final Provider<Context> contextProvider;
    /**
     * Supplies the feedback rank service; its null check reports the name apiV1.
     */
    public final Provider<FeedbackRankService> apiV1Provider;
    /**
     * Supplies the profile service; its null check reports the name apiV2.
     */
    public final Provider<ProfileService> apiV2Provider;
    public final Provider<UployalDatabase> databaseProvider;
    /**
     * Supplies the business store that is passed as the last constructor argument.
     */
    public final Provider<BusinessDataStore> businessDataStoreProvider;
    public final Provider<ApiErrorParser> errorsMapperProvider;
    public final InteractorsModule module;
    public final Provider<EventsCenter<BaseEvent>> eventsCenterProvider;

    @Override // javax.inject.Provider
    public Object get() {
        InteractorsModule interactorsModule = this.module;
        Context context = this.contextProvider.get();
        ApiErrorParser apiErrorParser = this.errorsMapperProvider.get();
        FeedbackRankService feedbackRankService = this.apiV1Provider.get();
        ProfileService profileService = this.apiV2Provider.get();
        UployalDatabase uployalDatabase = this.databaseProvider.get();
        BusinessDataStore businessInfoStore = this.businessDataStoreProvider.get();
        EventsCenter<BaseEvent> eventsCenter = this.eventsCenterProvider.get();
        Objects.requireNonNull(interactorsModule);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apiErrorParser, "errorsMapper");
        Intrinsics.checkNotNullParameter(feedbackRankService, "apiV1");
        Intrinsics.checkNotNullParameter(profileService, "apiV2");
        Intrinsics.checkNotNullParameter(uployalDatabase, "database");
        Intrinsics.checkNotNullParameter(businessInfoStore, "businessDataStore");
        Intrinsics.checkNotNullParameter(eventsCenter, "eventsCenter");
        // The parser comes before the context here, while the fetch order puts the context first.
        // A change to the argument order must follow this constructor's signature, not the fetch
        // order.
        ConsumerInteractorImpl consumerInteractorImpl = new ConsumerInteractorImpl(apiErrorParser, context, feedbackRankService, profileService, uployalDatabase, businessInfoStore);
        // Subscription happens before the field is set, so an event arriving in between meets Provider
        // null eventsCenter.
        eventsCenter.subscribe(consumerInteractorImpl);
        // The center is stored on the interactor after registration, so the interactor can reach
        // the same center it is subscribed to.
        consumerInteractorImpl.eventsCenter = eventsCenter;
        return consumerInteractorImpl;
    }

    /**
     * The module comes first, then the providers for the context, errors mapper, rank service,
     * profile service, database, business store and events center.
     */
    public ConsumerInteractorFactory(InteractorsModule interactorsModule, Provider<Context> contextProvider, Provider<ApiErrorParser> errorsMapperProvider, Provider<FeedbackRankService> apiV1Provider, Provider<ProfileService> apiV2Provider, Provider<UployalDatabase> databaseProvider, Provider<BusinessDataStore> businessDataStoreProvider, Provider<EventsCenter<BaseEvent>> eventsCenterProvider) {
        this.module = interactorsModule;
        this.contextProvider = contextProvider;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV1Provider = apiV1Provider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.businessDataStoreProvider = businessDataStoreProvider;
        this.eventsCenterProvider = eventsCenterProvider;
    }
}
