/*
 * Holds the dependency sources for a ShopFragmentVM: an application instance plus providers for
 * shops, configurator and analytics. The matching _Impl class reads these public fields on every
 * create call, and this class builds nothing itself.
 */
package ua.com.wl.presentation.screens.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopFragmentVM_Factory {
  public final InstanceFactory applicationFactory;

  public final Provider shopsInteractorProvider;

  public final Provider configuratorProvider;

  public final Provider analyticsProvider;

  /**
   * Stores each source unchanged. Three parameters share the raw Provider type, so passing them in
   * the wrong order compiles and only fails later, at a cast in create.
   */
  public ShopFragmentVM_Factory(InstanceFactory applicationFactory,
      Provider shopsInteractorProvider,
      Provider configuratorProvider, Provider analyticsProvider) {
    this.applicationFactory = applicationFactory;
    this.shopsInteractorProvider = shopsInteractorProvider;
    this.configuratorProvider = configuratorProvider;
    this.analyticsProvider = analyticsProvider;
  }
}
