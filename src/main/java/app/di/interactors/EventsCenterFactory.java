/*
 * Supplies an EventsCenter for injection. get checks that the module is not null and then
 * constructs a new center with no arguments.
 */
package app.di.interactors;

import java.util.Objects;

import dagger.internal.Factory;

import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;

public final class EventsCenterFactory implements Factory {
    public final InteractorsModule module;

    @Override // javax.inject.Provider
    public Object get() {
        InteractorsModule interactorsModule = this.module;
        Objects.requireNonNull(interactorsModule);
        // Each call to get returns a distinct center. Interactors registered with different
        // centers therefore do not share them.
        return new EventsCenter();
    }

    public EventsCenterFactory(InteractorsModule interactorsModule) {
        this.module = interactorsModule;
    }
}
