/*
 * Holds providers for the five constructor dependencies of ShopChainSelectorFragmentVM: the
 * application and four injected services. The code shown only stores them in public final fields
 * and creates no view model itself.
 */
package ua.com.wl.presentation.screens.shop_chain_selector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.preferences.AppPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopChainSelectorFragmentVM_Factory {
  /**
   * The application arrives as an InstanceFactory, which always hands back the one instance it was
   * given.
   */
  public final InstanceFactory applicationFactory;

  public final Provider configuratorProvider;

  public final Provider shopsInteractorProvider;

  public final Provider businessDataStoreProvider;

  /**
   * Only this provider keeps its type argument, while the other three are raw Providers.
   */
  public final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The arguments are stored in the order given, without any null check.
   */
  public ShopChainSelectorFragmentVM_Factory(InstanceFactory applicationFactory,
      Provider configuratorProvider,
      Provider shopsInteractorProvider,
      Provider businessDataStoreProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.applicationFactory = applicationFactory;
    this.configuratorProvider = configuratorProvider;
    this.shopsInteractorProvider = shopsInteractorProvider;
    this.businessDataStoreProvider = businessDataStoreProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }
}
