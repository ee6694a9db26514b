/*
 * Builds an OrderRateFragmentVM with the caller's Bundle first, followed by the application,
 * orders interactor, consumer interactor and configurator from the delegate. All arguments are
 * positional, so their order must match the OrderRateFragmentVM constructor.
 */
package ua.com.wl.presentation.screens.order.rate;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class OrderRateFragmentVM_Factory_Impl implements OrderRateFragmentVM.Factory {
  public final OrderRateFragmentVM_Factory delegateFactory;

  public OrderRateFragmentVM_Factory_Impl(OrderRateFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ViewModel create(Bundle navArguments) {
    return new OrderRateFragmentVM(navArguments, delegateFactory.application.get(), delegateFactory.ordersInteractorProvider.get(), delegateFactory.consumerInteractorProvider.get(), delegateFactory.configuratorProvider.get());
  }
}
