/*
 * Builds a news feed interactor for injection and attaches it to an event center. get fetches a
 * context, an error parser, two news services, a database and a center, and checks each one and
 * the module for null. It constructs NewsFeedInteractorImpl from all of them except the center,
 * registers the instance with the center, and then stores the center on it.
 */
package app.di.interactors;

import android.content.Context;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import app.events.BaseEvent;
import app.network.api.NewsListService;
import app.network.api.NewsService;
import ua.com.wl.dlp.data.api.error.ApiErrorParser;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.NewsFeedInteractorImpl;

public final class NewsFeedInteractorFactory implements Factory {
    public final Provider<Context> contextProvider;
    /**
     * Supplies the NewsService; its null check reports the name apiV1.
     */
    public final Provider<NewsService> apiV1Provider;
    /**
     * Supplies the NewsListService; its null check reports the name apiV2.
     */
    public final Provider<NewsListService> apiV2Provider;
    public final Provider<UployalDatabase> databaseProvider;
    public final Provider<ApiErrorParser> errorsMapperProvider;
    public final InteractorsModule module;
    public final Provider<EventsCenter<BaseEvent>> eventsCenterProvider;

    @Override // javax.inject.Provider
    public Object get() {
        InteractorsModule interactorsModule = this.module;
        Context context = this.contextProvider.get();
        ApiErrorParser apiErrorParser = this.errorsMapperProvider.get();
        NewsService newsService = this.apiV1Provider.get();
        NewsListService newsListService = this.apiV2Provider.get();
        UployalDatabase uployalDatabase = this.databaseProvider.get();
        EventsCenter<BaseEvent> eventsCenter = this.eventsCenterProvider.get();
        Objects.requireNonNull(interactorsModule);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apiErrorParser, "errorsMapper");
        Intrinsics.checkNotNullParameter(newsService, "apiV1");
        Intrinsics.checkNotNullParameter(newsListService, "apiV2");
        Intrinsics.checkNotNullParameter(uployalDatabase, "database");
        Intrinsics.checkNotNullParameter(eventsCenter, "eventsCenter");
        // The parser comes before the context in the argument list, and the two services follow in
        // V1 then V2 order.
        NewsFeedInteractorImpl newsFeedInteractorImpl = new NewsFeedInteractorImpl(apiErrorParser, context, newsService, newsListService, uployalDatabase);
        // Subscribing before setting the field leaves Provider short window where the subscriber's
        // eventsCenter is null.
        eventsCenter.subscribe(newsFeedInteractorImpl);
        // Once assigned, the interactor holds a reference to the same center it was registered
        // with.
        newsFeedInteractorImpl.eventsCenter = eventsCenter;
        return newsFeedInteractorImpl;
    }

    /**
     * The module comes first, then the providers for the context, errors mapper, NewsService,
     * NewsListService, database and events center.
     */
    public NewsFeedInteractorFactory(InteractorsModule interactorsModule, Provider<Context> contextProvider, Provider<ApiErrorParser> errorsMapperProvider, Provider<NewsService> apiV1Provider, Provider<NewsListService> apiV2Provider, Provider<UployalDatabase> databaseProvider, Provider<EventsCenter<BaseEvent>> eventsCenterProvider) {
        this.module = interactorsModule;
        this.contextProvider = contextProvider;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV1Provider = apiV1Provider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.eventsCenterProvider = eventsCenterProvider;
    }
}
