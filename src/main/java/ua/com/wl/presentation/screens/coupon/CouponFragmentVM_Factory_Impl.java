/*
 * Turns a Bundle from the caller into a new CouponFragmentVM. It fetches the application, coupons
 * interactor, consumer interactor and configurator from the wrapped CouponFragmentVM_Factory's
 * providers at call time.
 */
package ua.com.wl.presentation.screens.coupon;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;
import ua.com.wl.dlp.domain.interactors.CouponsInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponFragmentVM_Factory_Impl implements CouponFragmentVM.Factory {
  public final CouponFragmentVM_Factory delegateFactory;

  public CouponFragmentVM_Factory_Impl(CouponFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ViewModel create(Bundle bundle) {
    CouponFragmentVM_Factory factory = delegateFactory;
    Application application = (Application) factory.applicationProvider.get();
    CouponsInteractor couponsInteractor = (CouponsInteractor) factory.couponsInteractorProvider.get();
    ConsumerInteractor consumerInteractor = (ConsumerInteractor) factory.consumerInteractorProvider.get();
    Configurator configurator = (Configurator) factory.configuratorProvider.get();
    // The bundle comes first, and the remaining arguments match both the fetch order above and the
    // delegate's field order. Each create() call yields a separate view model.
    return new CouponFragmentVM(bundle, application, couponsInteractor, consumerInteractor, configurator);
  }
}
