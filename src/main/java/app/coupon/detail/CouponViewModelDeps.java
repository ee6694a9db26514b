/*
 * Bundles the providers for the application and coupons repository that CouponViewModelFactory
 * resolves when it creates the coupon view model.
 */
package app.coupon.detail;

import android.app.Application;

import javax.inject.Provider;

import app.domain.repository.CouponsRepository;

public final class CouponViewModelDeps {
  public final Provider<Application> application;
  public final Provider<CouponsRepository> repository;

  public CouponViewModelDeps(Provider<Application> application, Provider<CouponsRepository> repository) {
    this.application = application;
    this.repository = repository;
  }
}
