/*
 * Holds the three providers an AuthCitySelectorFragmentVM needs besides its Bundle, without
 * building anything itself. AuthCitySelectorFragmentVM_Factory_Impl reads these public fields on
 * every create call.
 */
package ua.com.wl.presentation.screens.auth.city_selector;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.domain.interactors.ShopsInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthCitySelectorFragmentVM_Factory {
  /**
   * Application arrives as an InstanceFactory, which hands back one fixed instance on every get
   * rather than producing new ones.
   */
  public final InstanceFactory<Application> application;

  public final Provider<Configurator> configuratorProvider;

  public final Provider<ShopsInteractor> shopsInteractorProvider;

  public AuthCitySelectorFragmentVM_Factory(InstanceFactory<Application> application,
      Provider<Configurator> configuratorProvider, Provider<ShopsInteractor> shopsInteractorProvider) {
    this.application = application;
    this.configuratorProvider = configuratorProvider;
    this.shopsInteractorProvider = shopsInteractorProvider;
  }
}
