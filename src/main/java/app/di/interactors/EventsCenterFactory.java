package app.di.interactors;

import java.util.Objects;

import k.b.c;

import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;

/**
 * Creates a new, raw-typed events center on every call; interactors share events only when given
 * the same instance.
 */
public final class EventsCenterFactory implements c {
    public final InteractorsModule module;

    @Override // l.a.a
    public Object get() {
        InteractorsModule interactorsModule = this.module;
        Objects.requireNonNull(interactorsModule);
        EventsCenter eventsCenter = new EventsCenter();
        return eventsCenter;
    }

    public EventsCenterFactory(InteractorsModule interactorsModule) {
        this.module = interactorsModule;
    }
}
