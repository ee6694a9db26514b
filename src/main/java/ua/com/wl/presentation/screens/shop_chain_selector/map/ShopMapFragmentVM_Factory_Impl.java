/*
 * Builds a ShopMapFragmentVM for a given Bundle. Each time create runs, it fetches the
 * application, configurator, a store repository, a profile repository and a business data store
 * from the delegate factory.
 */
package ua.com.wl.presentation.screens.shop_chain_selector.map;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import app.domain.repository.ProfileRepository;
import app.domain.repository.StoreRepository;

@DaggerGenerated
public final class ShopMapFragmentVM_Factory_Impl implements ShopMapFragmentVM.Factory {
  public final ShopMapFragmentVM_Factory delegateFactory;

  public ShopMapFragmentVM_Factory_Impl(ShopMapFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ViewModel create(Bundle bundle) {
    ShopMapFragmentVM_Factory factory = this.delegateFactory;
    Application application = (Application) factory.applicationFactory.get();
    Configurator configurator = (Configurator) factory.configuratorProvider.get();
    // Two repository sources are read here: the shops provider is cast to StoreRepository and the
    // consumer provider to ProfileRepository. A provider yielding another type throws
    // ClassCastException at this point, when the view model is requested, not when the factory is
    // set up.
    StoreRepository shopsInteractor = (StoreRepository) factory.shopsInteractorProvider.get();
    ProfileRepository consumerInteractor = (ProfileRepository) factory.consumerInteractorProvider.get();
    BusinessDataStore store = (BusinessDataStore) factory.businessDataStoreProvider.get();
    return new ShopMapFragmentVM(bundle, application, configurator, shopsInteractor, consumerInteractor, store);
  }
}
