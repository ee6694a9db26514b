/*
 * Creates CitySelectorFragmentVM instances for a Bundle supplied by the caller. It draws the
 * application, configurator, shops and consumer interactors and business data store from the
 * provider fields of a wrapped CitySelectorFragmentVM_Factory. Dependencies are fetched on each
 * create() call, so every view model is built with whatever the providers return at that moment.
 */
package ua.com.wl.presentation.screens.city_selector;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;
import ua.com.wl.dlp.domain.interactors.ShopsInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CitySelectorFragmentVM_Factory_Impl implements CitySelectorFragmentVM.Factory {
  public final CitySelectorFragmentVM_Factory delegateFactory;

  public CitySelectorFragmentVM_Factory_Impl(CitySelectorFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ViewModel create(Bundle bundle) {
    CitySelectorFragmentVM_Factory factory = delegateFactory;
    Application application = (Application) factory.applicationProvider.get();
    Configurator configurator = (Configurator) factory.configuratorProvider.get();
    ShopsInteractor shopsInteractor = (ShopsInteractor) factory.shopsInteractorProvider.get();
    ConsumerInteractor consumerInteractor = (ConsumerInteractor) factory.consumerInteractorProvider.get();
    BusinessDataStore businessDataStore = (BusinessDataStore) factory.businessDataStoreProvider.get();
    // Constructor order is bundle, application, configurator, shops, consumer, data store,
    // matching the fetch order above. If either side is reordered, the types must stay aligned.
    return new CitySelectorFragmentVM(bundle, application, configurator, shopsInteractor, consumerInteractor, businessDataStore);
  }
}
