/*
 * Builds a ShopChainSelectorFragmentVM for a given Bundle by reading five dependency sources from
 * the delegate factory. It passes them to the view model constructor with the Bundle first, then
 * in the same order they were fetched.
 */
package ua.com.wl.presentation.screens.shop_chain_selector;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

import ua.com.wl.data.preferences.AppPreferences;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import app.domain.repository.StoreRepository;

@DaggerGenerated
public final class ShopChainSelectorFragmentVM_Factory_Impl implements ShopChainSelectorFragmentVM.Factory {
  public final ShopChainSelectorFragmentVM_Factory delegateFactory;

  public ShopChainSelectorFragmentVM_Factory_Impl(ShopChainSelectorFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ViewModel create(Bundle bundle) {
    ShopChainSelectorFragmentVM_Factory factory = this.delegateFactory;
    // The application comes from its instance factory, while the other dependencies are fetched
    // from providers on each call.
    Application application = (Application) factory.applicationFactory.get();
    Configurator configurator = (Configurator) factory.configuratorProvider.get();
    // The shops source is cast to StoreRepository, so a provider yielding another type throws
    // ClassCastException here.
    StoreRepository interactor = (StoreRepository) factory.shopsInteractorProvider.get();
    BusinessDataStore store = (BusinessDataStore) factory.businessDataStoreProvider.get();
    // There is no cast here, so this provider's get already returns a type assignable to
    // AppPreferences. The other sources are raw and must be cast.
    AppPreferences preferences = factory.appPreferencesProvider.get();
    return new ShopChainSelectorFragmentVM(bundle, application, configurator, interactor, store, preferences);
  }
}
