package app.di.interactors;

import java.util.Objects;

import k.b.c;
import l.a.a;
import m.s.b.p_2;

import app.events.BaseEvent;
import app.network.api.NotificationService;
import ua.com.wl.dlp.data.api.error.ApiErrorParser;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.HistoryInteractorImpl;

/**
 * Builds the history interactor and subscribes it to the events center.
 */
public final class HistoryInteractorFactory implements c {
    public final a<NotificationService> apiV2Provider;
    public final a<UployalDatabase> databaseProvider;
    public final a<ApiErrorParser> errorsMapperProvider;
    public final InteractorsModule module;
    public final a<EventsCenter<BaseEvent>> eventsCenterProvider;

    @Override // l.a.a
    public Object get() {
        InteractorsModule interactorsModule = this.module;
        ApiErrorParser apiErrorParser = this.errorsMapperProvider.get();
        NotificationService notificationService = this.apiV2Provider.get();
        UployalDatabase uployalDatabase = this.databaseProvider.get();
        EventsCenter<BaseEvent> eventsCenter = this.eventsCenterProvider.get();
        Objects.requireNonNull(interactorsModule);
        p_2.e(apiErrorParser, "errorsMapper");
        p_2.e(notificationService, "apiV2");
        p_2.e(uployalDatabase, "database");
        p_2.e(eventsCenter, "eventsCenter");
        // The events center is left out of the constructor and is wired in after construction.
        HistoryInteractorImpl historyInteractorImpl = new HistoryInteractorImpl(apiErrorParser, notificationService, uployalDatabase);
        // Subscription happens before the field is set; an event published between the two lines
        // sees a null eventsCenter.
        eventsCenter.subscribe(historyInteractorImpl);
        historyInteractorImpl.eventsCenter = eventsCenter;
        return historyInteractorImpl;
    }

    public HistoryInteractorFactory(InteractorsModule interactorsModule, a<ApiErrorParser> errorsMapperProvider, a<NotificationService> apiV2Provider, a<UployalDatabase> databaseProvider, a<EventsCenter<BaseEvent>> eventsCenterProvider) {
        this.module = interactorsModule;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.eventsCenterProvider = eventsCenterProvider;
    }
}
