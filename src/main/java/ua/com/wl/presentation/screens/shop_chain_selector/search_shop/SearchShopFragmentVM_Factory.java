/*
 * Holds the application instance and three providers that SearchShopFragmentVM_Factory_Impl reads
 * on each create call to build a SearchShopFragmentVM. This class has no get method of its own.
 */
package ua.com.wl.presentation.screens.shop_chain_selector.search_shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchShopFragmentVM_Factory {
  public final InstanceFactory applicationFactory;

  public final Provider configuratorProvider;

  public final Provider shopsInteractorProvider;

  public final Provider businessDataStoreProvider;

  /**
   * Three parameters are raw Providers, so passing them in the wrong order compiles and only fails
   * at the casts in create.
   */
  public SearchShopFragmentVM_Factory(InstanceFactory applicationFactory,
      Provider configuratorProvider,
      Provider shopsInteractorProvider,
      Provider businessDataStoreProvider) {
    this.applicationFactory = applicationFactory;
    this.configuratorProvider = configuratorProvider;
    this.shopsInteractorProvider = shopsInteractorProvider;
    this.businessDataStoreProvider = businessDataStoreProvider;
  }
}
