/*
 * Creates the coupon screen's view model from injected dependencies and the arguments bundle.
 */
package app.coupon.detail;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.di.lifecycle.factory.creator.ViewModelCreator;
import app.domain.repository.CouponsRepository;

import ua.com.wl.presentation.screens.coupon.CouponFragmentVM;

public final class CouponViewModelFactory
implements ViewModelCreator {
  public final CouponViewModelDeps deps;

  public CouponViewModelFactory(CouponViewModelDeps couponViewModelDeps) {
    this.deps = couponViewModelDeps;
  }

  @Override
  public ViewModel create(Bundle bundle) {
    CouponViewModelDeps couponViewModelDeps = this.deps;
    // Both providers are resolved on every create call, and the bundle is passed through untouched
    // for the view model to read.
    Application application = couponViewModelDeps.application.get();
    CouponsRepository repository = couponViewModelDeps.repository.get();
    return new CouponFragmentVM(bundle, application, repository);
  }
}
