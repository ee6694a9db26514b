/*
 * Creates an OverallPromotionsFragmentVM from a caller's Bundle, resolving the Application and
 * three provider values through the stored OverallPromotionsFragmentVM_Factory on every create()
 * call.
 */
package ua.com.wl.presentation.screens.promotions_retail.overall;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class OverallPromotionsFragmentVM_Factory_Impl implements OverallPromotionsFragmentVM.Factory {
  public final OverallPromotionsFragmentVM_Factory delegateFactory;

  public OverallPromotionsFragmentVM_Factory_Impl(OverallPromotionsFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ViewModel create(Bundle stateHandle) {
    OverallPromotionsFragmentVM_Factory factory = this.delegateFactory;
    // Arguments are evaluated left to right, so the providers are called in constructor order. The
    // Application cast is needed because the delegate's InstanceFactory is raw.
    return new OverallPromotionsFragmentVM(stateHandle, (Application) factory.applicationProvider.get(),
        factory.configuratorProvider.get(), factory.shopsInteractorProvider.get(),
        factory.promotionsInteractorProvider.get());
  }
}
