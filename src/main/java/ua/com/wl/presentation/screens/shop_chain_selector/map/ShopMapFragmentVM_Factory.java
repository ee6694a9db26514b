/*
 * Holds providers for the five constructor dependencies of ShopMapFragmentVM: the application plus
 * four injected services. The fields are public and final, set once by the constructor, and
 * nothing here builds a view model.
 */
package ua.com.wl.presentation.screens.shop_chain_selector.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopMapFragmentVM_Factory {
  /**
   * The application is wrapped in an InstanceFactory, which returns the same instance on every
   * request.
   */
  public final InstanceFactory applicationFactory;

  public final Provider configuratorProvider;

  public final Provider shopsInteractorProvider;

  public final Provider consumerInteractorProvider;

  public final Provider businessDataStoreProvider;

  /**
   * Each argument is stored unchanged in the field of the same name, and none is checked for null.
   */
  public ShopMapFragmentVM_Factory(InstanceFactory applicationFactory,
      Provider configuratorProvider,
      Provider shopsInteractorProvider,
      Provider consumerInteractorProvider,
      Provider businessDataStoreProvider) {
    this.applicationFactory = applicationFactory;
    this.configuratorProvider = configuratorProvider;
    this.shopsInteractorProvider = shopsInteractorProvider;
    this.consumerInteractorProvider = consumerInteractorProvider;
    this.businessDataStoreProvider = businessDataStoreProvider;
  }
}
