/*
 * Supplies an EventsCenter for Event values to Dagger; each get() call constructs a separate
 * center, so two calls never return the same instance.
 */
package ua.com.wl.core.di.modules.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ua.com.wl.dlp.domain.interactors.events.Event;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideEventsCenterFactory implements Factory<EventsCenter<Event>> {
  @Override
  public final EventsCenter<Event> get() {
    return new EventsCenter<>();
  }
}
