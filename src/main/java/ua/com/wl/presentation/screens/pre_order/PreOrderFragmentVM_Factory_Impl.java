/*
 * Creates a PreOrderFragmentVM by passing the caller's Bundle, then the application, orders
 * interactor and configurator taken from its delegate factory. Each provider is queried anew on
 * every create call.
 */
package ua.com.wl.presentation.screens.pre_order;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PreOrderFragmentVM_Factory_Impl implements PreOrderFragmentVM.Factory {
  public final PreOrderFragmentVM_Factory delegateFactory;

  public PreOrderFragmentVM_Factory_Impl(PreOrderFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ViewModel create(Bundle navArguments) {
    return new PreOrderFragmentVM(navArguments, delegateFactory.application.get(), delegateFactory.ordersInteractorProvider.get(), delegateFactory.configuratorProvider.get());
  }
}
