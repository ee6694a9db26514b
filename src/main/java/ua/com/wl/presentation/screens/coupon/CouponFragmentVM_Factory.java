/*
 * Stores the providers for CouponFragmentVM: the application, the coupons and consumer
 * interactors, and the configurator. It has no get() and implements no Factory interface, so it
 * never constructs the view model. CouponFragmentVM_Factory_Impl reads these public fields when a
 * Bundle is supplied.
 */
package ua.com.wl.presentation.screens.coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;
import ua.com.wl.dlp.domain.interactors.CouponsInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponFragmentVM_Factory {
  // Raw InstanceFactory; its value has no static type and is cast to Application where
  // CouponFragmentVM_Factory_Impl reads it.
  public final InstanceFactory applicationProvider;

  public final Provider<CouponsInteractor> couponsInteractorProvider;

  public final Provider<ConsumerInteractor> consumerInteractorProvider;

  public final Provider<Configurator> configuratorProvider;

  public CouponFragmentVM_Factory(InstanceFactory applicationProvider,
      Provider<CouponsInteractor> couponsInteractorProvider,
      Provider<ConsumerInteractor> consumerInteractorProvider,
      Provider<Configurator> configuratorProvider) {
    this.applicationProvider = applicationProvider;
    this.couponsInteractorProvider = couponsInteractorProvider;
    this.consumerInteractorProvider = consumerInteractorProvider;
    this.configuratorProvider = configuratorProvider;
  }
}
