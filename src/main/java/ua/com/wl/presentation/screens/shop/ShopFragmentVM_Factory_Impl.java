/*
 * Builds a ShopFragmentVM for a given Bundle. Each time create runs, it pulls the application,
 * shops source, configurator and analytics out of the delegate factory's fields.
 */
package ua.com.wl.presentation.screens.shop;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

import ua.com.wl.analytics.Analytics;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.domain.interactors.ShopsInteractor;

@DaggerGenerated
public final class ShopFragmentVM_Factory_Impl implements ShopFragmentVM.Factory {
  public final ShopFragmentVM_Factory delegateFactory;

  public ShopFragmentVM_Factory_Impl(ShopFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ViewModel create(Bundle bundle) {
    ShopFragmentVM_Factory factory = this.delegateFactory;
    // Each cast throws ClassCastException when the view model is requested if a source supplies
    // the wrong type. The shops provider is cast to StoreRepository.
    Application application = (Application) factory.applicationFactory.get();
    app.domain.repository.StoreRepository interactor = (app.domain.repository.StoreRepository) factory.shopsInteractorProvider.get();
    Configurator configurator = (Configurator) factory.configuratorProvider.get();
    Analytics analytics = (Analytics) factory.analyticsProvider.get();
    // The Bundle is passed first and unchanged, followed by the dependencies in the order they
    // were fetched.
    return new ShopFragmentVM(bundle, application, interactor, configurator, analytics);
  }
}
