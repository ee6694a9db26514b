/*
 * Builds a history interactor for injection and ties it to an event center. get fetches an error
 * parser, a notification service, a database and a center from their providers, and checks each
 * one and the module for null. It constructs HistoryInteractorImpl from the first three, registers
 * the instance with the center, and then stores the center on the instance.
 */
package app.di.interactors;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import app.events.BaseEvent;
import app.network.api.NotificationService;
import ua.com.wl.dlp.data.api.error.ApiErrorParser;
import ua.com.wl.dlp.data.db.UployalDatabase;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;
import ua.com.wl.dlp.domain.interactors.impl.HistoryInteractorImpl;

public final class HistoryInteractorFactory implements Factory {
    /**
     * Supplies the notification service; its null check reports the name apiV2.
     */
    public final Provider<NotificationService> apiV2Provider;
    public final Provider<UployalDatabase> databaseProvider;
    public final Provider<ApiErrorParser> errorsMapperProvider;
    public final InteractorsModule module;
    /**
     * Supplies the center that the built interactor is registered with; it is not passed to the
     * constructor.
     */
    public final Provider<EventsCenter<BaseEvent>> eventsCenterProvider;

    @Override // javax.inject.Provider
    public Object get() {
        InteractorsModule interactorsModule = this.module;
        ApiErrorParser apiErrorParser = this.errorsMapperProvider.get();
        NotificationService notificationService = this.apiV2Provider.get();
        UployalDatabase uployalDatabase = this.databaseProvider.get();
        EventsCenter<BaseEvent> eventsCenter = this.eventsCenterProvider.get();
        Objects.requireNonNull(interactorsModule);
        Intrinsics.checkNotNullParameter(apiErrorParser, "errorsMapper");
        Intrinsics.checkNotNullParameter(notificationService, "apiV2");
        Intrinsics.checkNotNullParameter(uployalDatabase, "database");
        Intrinsics.checkNotNullParameter(eventsCenter, "eventsCenter");
        // The constructor receives only the parser, the service and the database, so the center
        // has to be attached afterwards.
        HistoryInteractorImpl historyInteractorImpl = new HistoryInteractorImpl(apiErrorParser, notificationService, uployalDatabase);
        // Subscription happens before the field is set; an event published between the two lines
        // sees Provider null eventsCenter.
        eventsCenter.subscribe(historyInteractorImpl);
        historyInteractorImpl.eventsCenter = eventsCenter;
        return historyInteractorImpl;
    }

    /**
     * The module comes first, then the providers for the errors mapper, notification service,
     * database and events center.
     */
    public HistoryInteractorFactory(InteractorsModule interactorsModule, Provider<ApiErrorParser> errorsMapperProvider, Provider<NotificationService> apiV2Provider, Provider<UployalDatabase> databaseProvider, Provider<EventsCenter<BaseEvent>> eventsCenterProvider) {
        this.module = interactorsModule;
        this.errorsMapperProvider = errorsMapperProvider;
        this.apiV2Provider = apiV2Provider;
        this.databaseProvider = databaseProvider;
        this.eventsCenterProvider = eventsCenterProvider;
    }
}
