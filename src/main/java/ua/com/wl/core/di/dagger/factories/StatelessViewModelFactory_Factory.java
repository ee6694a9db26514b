/*
 * Supplies StatelessViewModelFactory instances to Dagger, building a new one on every get() call
 * from the map returned by the injected MapProviderFactory.
 */
package ua.com.wl.core.di.dagger.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatelessViewModelFactory_Factory implements Factory<StatelessViewModelFactory> {
  public final MapProviderFactory mapProviderFactory;

  public StatelessViewModelFactory_Factory(MapProviderFactory mapProviderFactory) {
    this.mapProviderFactory = mapProviderFactory;
  }

  @Override
  public final StatelessViewModelFactory get() {
    // The map is fetched on each call, not once in the constructor.
    return new StatelessViewModelFactory(mapProviderFactory.get());
  }

}
