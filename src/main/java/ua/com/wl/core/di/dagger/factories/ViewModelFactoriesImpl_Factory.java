/*
 * Supplies ViewModelFactoriesImpl to Dagger by building a new instance on every get() call. The
 * three injected map factories are each queried within that call and their results passed
 * positionally to the constructor.
 */
package ua.com.wl.core.di.dagger.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactoriesImpl_Factory implements Factory<ViewModelFactoriesImpl> {
  public final MapProviderFactory mapProviderFactory;

  public final MapFactory mapFactory;

  public final MapFactory mapFactory2;

  public ViewModelFactoriesImpl_Factory(MapProviderFactory mapProviderFactory,
      MapFactory mapFactory,
      MapFactory mapFactory2) {
    this.mapProviderFactory = mapProviderFactory;
    this.mapFactory = mapFactory;
    this.mapFactory2 = mapFactory2;
  }

  @Override
  public final ViewModelFactoriesImpl get() {
    // mapFactory and mapFactory2 share a type, so swapping them would still compile but hand each
    // map to the wrong parameter.
    return new ViewModelFactoriesImpl(mapProviderFactory.get(), mapFactory.get(), mapFactory2.get());
  }

}
