/*
 * Implements OrderingFragmentVM.Factory by pairing a Bundle from the caller with dependencies
 * taken from a wrapped OrderingFragmentVM_Factory. create() reads that delegate's provider fields
 * one by one and casts each value to its expected type. It then passes the bundle first, followed
 * by the seven dependencies, to the view model constructor.
 */
package ua.com.wl.presentation.screens.cart.ordering;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

import ua.com.wl.analytics.Analytics;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.domain.interactors.CartInteractor;
import ua.com.wl.dlp.domain.interactors.OrdersInteractor;
import ua.com.wl.dlp.domain.interactors.ShopsInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderingFragmentVM_Factory_Impl implements OrderingFragmentVM.Factory {
  // Source of every dependency except the bundle; this class keeps no other state.
  public final OrderingFragmentVM_Factory delegateFactory;

  public OrderingFragmentVM_Factory_Impl(OrderingFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ViewModel create(Bundle bundle) {
    // Every create() call asks each delegate provider again and returns a new OrderingFragmentVM;
    // this factory does not keep the bundle.
    OrderingFragmentVM_Factory factory = delegateFactory;
    Application application = (Application) factory.applicationProvider.get();
    Configurator configurator = (Configurator) factory.configuratorProvider.get();
    CartInteractor cartInteractor = (CartInteractor) factory.cartInteractorProvider.get();
    ShopsInteractor shopsInteractor = (ShopsInteractor) factory.shopsInteractorProvider.get();
    OrdersInteractor ordersInteractor = (OrdersInteractor) factory.ordersInteractorProvider.get();
    BusinessDataStore businessDataStore = (BusinessDataStore) factory.businessDataStoreProvider.get();
    Analytics analytics = (Analytics) factory.analyticsProvider.get();
    return new OrderingFragmentVM(bundle, application, configurator, cartInteractor, shopsInteractor, ordersInteractor, businessDataStore, analytics);
  }
}
