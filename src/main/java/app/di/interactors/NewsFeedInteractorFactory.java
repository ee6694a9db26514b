package app.di.interactors;

import android.content.Context;

import java.util.Objects;

import k.b.c;
import l.a.a;
import m.s.b.p_2;

import app.events.BaseEvent;
import app.network.api.NewsListService;
import app.network.api.NewsService;
import ua.com.wl.dlp.data.api.error.ApiErrorParser;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.NewsFeedInteractorImpl;

/**
 * Builds the news feed interactor from both API services and subscribes it to the events center.
 */
public final class NewsFeedInteractorFactory implements c {
    public final a<Context> contextProvider;
    public final a<NewsService> apiV1Provider;
    public final a<NewsListService> apiV2Provider;
    public final a<UployalDatabase> databaseProvider;
    public final a<ApiErrorParser> errorsMapperProvider;
    public final InteractorsModule module;
    public final a<EventsCenter<BaseEvent>> eventsCenterProvider;

    @Override // l.a.a
    public Object get() {
        InteractorsModule interactorsModule = this.module;
        Context context = this.contextProvider.get();
        ApiErrorParser apiErrorParser = this.errorsMapperProvider.get();
        NewsService newsService = this.apiV1Provider.get();
        NewsListService newsListService = this.apiV2Provider.get();
        UployalDatabase uployalDatabase = this.databaseProvider.get();
        EventsCenter<BaseEvent> eventsCenter = this.eventsCenterProvider.get();
        Objects.requireNonNull(interactorsModule);
        p_2.e(context, "context");
        p_2.e(apiErrorParser, "errorsMapper");
        p_2.e(newsService, "apiV1");
        p_2.e(newsListService, "apiV2");
        p_2.e(uployalDatabase, "database");
        p_2.e(eventsCenter, "eventsCenter");
        // Both services take part: apiV1 is the news service and apiV2 the news list service, in
        // that constructor order.
        NewsFeedInteractorImpl newsFeedInteractorImpl = new NewsFeedInteractorImpl(apiErrorParser, context, newsService, newsListService, uployalDatabase);
        // Subscribing before setting the field leaves a short window where the subscriber's
        // eventsCenter is null.
        eventsCenter.subscribe(newsFeedInteractorImpl);
        newsFeedInteractorImpl.eventsCenter = eventsCenter;
        return newsFeedInteractorImpl;
    }

    public NewsFeedInteractorFactory(InteractorsModule interactorsModule, a<Context> contextProvider, a<ApiErrorParser> errorsMapperProvider, a<NewsService> apiV1Provider, a<NewsListService> apiV2Provider, a<UployalDatabase> databaseProvider, a<EventsCenter<BaseEvent>> eventsCenterProvider) {
        this.module = interactorsModule;
        this.contextProvider = contextProvider;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV1Provider = apiV1Provider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.eventsCenterProvider = eventsCenterProvider;
    }
}
