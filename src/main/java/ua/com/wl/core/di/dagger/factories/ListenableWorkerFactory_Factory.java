/*
 * Supplies ListenableWorkerFactory instances to Dagger; nothing is cached, so each get() call
 * builds a new factory from the map that the injected MapFactory returns at that moment.
 */
package ua.com.wl.core.di.dagger.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.MapFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenableWorkerFactory_Factory implements Factory<ListenableWorkerFactory> {
  public final MapFactory mapFactory;

  public ListenableWorkerFactory_Factory(MapFactory mapFactory) {
    this.mapFactory = mapFactory;
  }

  @Override
  public final ListenableWorkerFactory get() {
    return new ListenableWorkerFactory(mapFactory.get());
  }

}
