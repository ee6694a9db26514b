package app.di.interactors;

import android.content.Context;

import java.util.Objects;

import k.b.c;
import l.a.a;
import m.s.b.p_2;

import app.events.BaseEvent;
import app.network.api.FeedbackRankService;
import app.network.api.ProfileService;
import app.prefs.warnschedule.BusinessInfoStore;
import ua.com.wl.dlp.data.api.error.ApiErrorParser;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.ConsumerInteractorImpl;

/**
 * Builds the consumer interactor and subscribes it to the events center.
 */
public final class ConsumerInteractorFactory implements c {
    public final a<Context> contextProvider;
    public final a<FeedbackRankService> apiV1Provider;
    public final a<ProfileService> apiV2Provider;
    public final a<UployalDatabase> databaseProvider;
    public final a<BusinessInfoStore> businessDataStoreProvider;
    public final a<ApiErrorParser> errorsMapperProvider;
    public final InteractorsModule module;
    public final a<EventsCenter<BaseEvent>> eventsCenterProvider;

    @Override // l.a.a
    public Object get() {
        InteractorsModule interactorsModule = this.module;
        Context context = this.contextProvider.get();
        ApiErrorParser apiErrorParser = this.errorsMapperProvider.get();
        FeedbackRankService feedbackRankService = this.apiV1Provider.get();
        ProfileService profileService = this.apiV2Provider.get();
        UployalDatabase uployalDatabase = this.databaseProvider.get();
        BusinessInfoStore businessInfoStore = this.businessDataStoreProvider.get();
        EventsCenter<BaseEvent> eventsCenter = this.eventsCenterProvider.get();
        Objects.requireNonNull(interactorsModule);
        p_2.e(context, "context");
        p_2.e(apiErrorParser, "errorsMapper");
        p_2.e(feedbackRankService, "apiV1");
        p_2.e(profileService, "apiV2");
        p_2.e(uployalDatabase, "database");
        p_2.e(businessInfoStore, "businessDataStore");
        p_2.e(eventsCenter, "eventsCenter");
        // Context is the second constructor argument even though it is fetched first, so keep this
        // order if parameters change.
        ConsumerInteractorImpl consumerInteractorImpl = new ConsumerInteractorImpl(apiErrorParser, context, feedbackRankService, profileService, uployalDatabase, businessInfoStore);
        // Subscription happens before the field is set, so an event arriving in between meets a
        // null eventsCenter.
        eventsCenter.subscribe(consumerInteractorImpl);
        // Every call subscribes another instance, so calling get repeatedly adds duplicate
        // subscribers.
        consumerInteractorImpl.eventsCenter = eventsCenter;
        return consumerInteractorImpl;
    }

    public ConsumerInteractorFactory(InteractorsModule interactorsModule, a<Context> contextProvider, a<ApiErrorParser> errorsMapperProvider, a<FeedbackRankService> apiV1Provider, a<ProfileService> apiV2Provider, a<UployalDatabase> databaseProvider, a<BusinessInfoStore> businessDataStoreProvider, a<EventsCenter<BaseEvent>> eventsCenterProvider) {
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
