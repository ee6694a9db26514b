package app.coupon.detail;

import android.app.Application;

import javax.inject.Provider;

import app.domain.repository.ReviewRepository;

/**
 * Holds the providers the coupon view model factory needs, so each instance is fetched when a
 * model is built.
 */
public final class CouponViewModelDeps {
  public final Provider<Application> application;
  public final Provider<ReviewRepository> repository;

  public CouponViewModelDeps(Provider<Application> provider, Provider<ReviewRepository> provider2) {
    this.application = provider;
    this.repository = provider2;
  }
}
