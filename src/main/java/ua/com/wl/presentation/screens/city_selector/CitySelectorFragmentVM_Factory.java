/*
 * Stores the five providers the city selector view model is built from, each set once in the
 * constructor. The Provider fields are raw, with no type arguments, so get returns Object and each
 * reader casts the result. Nothing is resolved here.
 */
package ua.com.wl.presentation.screens.city_selector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CitySelectorFragmentVM_Factory {
  public final Provider applicationProvider;

  public final Provider configuratorProvider;

  public final Provider shopsInteractorProvider;

  public final Provider consumerInteractorProvider;

  public final Provider businessDataStoreProvider;

  /**
   * No provider is called or checked at construction.
   */
  public CitySelectorFragmentVM_Factory(Provider applicationProvider,
      Provider configuratorProvider,
      Provider shopsInteractorProvider,
      Provider consumerInteractorProvider,
      Provider businessDataStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.configuratorProvider = configuratorProvider;
    this.shopsInteractorProvider = shopsInteractorProvider;
    this.consumerInteractorProvider = consumerInteractorProvider;
    this.businessDataStoreProvider = businessDataStoreProvider;
  }
}
