/*
 * Implements AuthCitySelectorFragmentVM.Factory by taking the Bundle from the caller and the
 * application, Configurator and ShopsInteractor from the delegate's providers, then constructing
 * the view model.
 */
package ua.com.wl.presentation.screens.auth.city_selector;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.domain.interactors.ShopsInteractor;

@DaggerGenerated
public final class AuthCitySelectorFragmentVM_Factory_Impl implements AuthCitySelectorFragmentVM.Factory {
  public final AuthCitySelectorFragmentVM_Factory delegateFactory;

  public AuthCitySelectorFragmentVM_Factory_Impl(AuthCitySelectorFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * This view model takes application before args, while the other create methods shown pass args
   * first, so the argument order here must follow this constructor's own signature rather than a
   * copied call shape.
   */
  @Override
  public final ViewModel create(Bundle args) {
    Application application = (Application) delegateFactory.application.get();
    Configurator configurator = (Configurator) delegateFactory.configuratorProvider.get();
    ShopsInteractor shopsInteractor = (ShopsInteractor) delegateFactory.shopsInteractorProvider.get();
    return new AuthCitySelectorFragmentVM(application, args, configurator, shopsInteractor);
  }
}
