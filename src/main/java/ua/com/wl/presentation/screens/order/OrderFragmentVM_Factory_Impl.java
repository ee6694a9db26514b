/*
 * Creates an OrderFragmentVM from a Bundle passed by the caller plus the application, orders
 * interactor, configurator and business data store taken from an OrderFragmentVM_Factory. Each
 * create call asks every provider again, so whether instances are shared depends on how those
 * providers are bound.
 */
package ua.com.wl.presentation.screens.order;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class OrderFragmentVM_Factory_Impl implements OrderFragmentVM.Factory {
  public final OrderFragmentVM_Factory delegateFactory;

  public OrderFragmentVM_Factory_Impl(OrderFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ViewModel create(Bundle navArguments) {
    return new OrderFragmentVM(navArguments, delegateFactory.application.get(), delegateFactory.ordersInteractorProvider.get(), delegateFactory.configuratorProvider.get(), delegateFactory.businessDataStoreProvider.get());
  }
}
