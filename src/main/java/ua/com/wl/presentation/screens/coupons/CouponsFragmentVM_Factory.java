/*
 * Dagger factory for CouponsFragmentVM, which needs no Bundle. Unlike the bundle-taking factories
 * here, it implements Factory and builds the view model directly in get(). The constructor stores
 * three providers; get() fetches from each and constructs a new instance per call.
 */
package ua.com.wl.presentation.screens.coupons;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.domain.interactors.CouponsInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponsFragmentVM_Factory implements Factory<CouponsFragmentVM> {
  public final InstanceFactory applicationProvider;

  public final Provider<CouponsInteractor> couponsInteractorProvider;

  public final Provider<Configurator> configuratorProvider;

  public CouponsFragmentVM_Factory(InstanceFactory applicationProvider,
      Provider<CouponsInteractor> couponsInteractorProvider,
      Provider<Configurator> configuratorProvider) {
    this.applicationProvider = applicationProvider;
    this.couponsInteractorProvider = couponsInteractorProvider;
    this.configuratorProvider = configuratorProvider;
  }

  @Override
  @SuppressWarnings({
      "nullness:assignment.type.incompatible",
      "nullness:argument"
  })
  public final CouponsFragmentVM get() {
    // Arguments are evaluated left to right, so the application is fetched and cast first. A
    // failure in any provider ends the call before the constructor runs.
    return new CouponsFragmentVM((Application) applicationProvider.get(), couponsInteractorProvider.get(), configuratorProvider.get());
  }
}
