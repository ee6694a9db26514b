/*
 * Builds a SearchShopFragmentVM for a given Bundle from the application, configurator, store
 * repository and business data store held by the delegate factory.
 */
package ua.com.wl.presentation.screens.shop_chain_selector.search_shop;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import app.domain.repository.StoreRepository;

@DaggerGenerated
public final class SearchShopFragmentVM_Factory_Impl implements SearchShopFragmentVM.Factory {
  public final SearchShopFragmentVM_Factory delegateFactory;

  public SearchShopFragmentVM_Factory_Impl(SearchShopFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ViewModel create(Bundle bundle) {
    SearchShopFragmentVM_Factory factory = this.delegateFactory;
    // Sources are queried anew on every create call, so whether two view models share a dependency
    // depends on how each provider was bound.
    Application application = (Application) factory.applicationFactory.get();
    Configurator configurator = (Configurator) factory.configuratorProvider.get();
    StoreRepository interactor = (StoreRepository) factory.shopsInteractorProvider.get();
    BusinessDataStore store = (BusinessDataStore) factory.businessDataStoreProvider.get();
    // The constructor takes the Bundle first, then the dependencies in the order fetched above.
    return new SearchShopFragmentVM(bundle, application, configurator, interactor, store);
  }
}
