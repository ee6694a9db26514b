/*
 * Dagger factory for the coupons list view model. Each get call resolves both providers and builds
 * a new CouponsFragmentVM, so no instance is cached here.
 */
package app.coupons.list;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.domain.repository.CouponsRepository;

import ua.com.wl.presentation.screens.coupons.CouponsFragmentVM;

public final class CouponsViewModelFactory
implements Factory {
  public final Provider<Application> application;
  public final Provider<CouponsRepository> repository;

  public CouponsViewModelFactory(Provider<Application> application, Provider<CouponsRepository> repository) {
    this.application = application;
    this.repository = repository;
  }

  @Override
  public Object get() {
    Application application = this.application.get();
    CouponsRepository repository = this.repository.get();
    return new CouponsFragmentVM(application, repository);
  }
}
