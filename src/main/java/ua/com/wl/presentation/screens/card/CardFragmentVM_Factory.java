/*
 * Builds a CardFragmentVM for Dagger from six providers held in fields. The constructor only
 * stores the providers, so nothing is fetched until get() runs. get() pulls one value from each
 * provider and passes them to the view model constructor in a fixed order. Each get() call
 * constructs a new view model.
 */
package ua.com.wl.presentation.screens.card;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.preferences.AppPreferences;
import ua.com.wl.data.properties.AppBuildConfig_Factory;
import ua.com.wl.data.properties.Configurator;
import app.domain.repository.AuthRepository;
import app.domain.repository.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardFragmentVM_Factory implements Factory<CardFragmentVM> {
  // Raw InstanceFactory, so its get() returns an untyped value; get() casts that value to
  // Application.
  public final InstanceFactory applicationProvider;

  public final Provider<Configurator> configuratorProvider;

  public final Provider<ProfileRepository> consumerInteractorProvider;

  public final Provider<AuthRepository> authInteractorProvider;

  // Typed as the concrete AppBuildConfig_Factory rather than a Provider; its get() already
  // returns an AppBuildConfig.
  public final AppBuildConfig_Factory appBuildConfigProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public CardFragmentVM_Factory(InstanceFactory applicationProvider,
      Provider<Configurator> configuratorProvider,
      Provider<ProfileRepository> consumerInteractorProvider,
      Provider<AuthRepository> authInteractorProvider,
      AppBuildConfig_Factory appBuildConfigProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.configuratorProvider = configuratorProvider;
    this.consumerInteractorProvider = consumerInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  @SuppressWarnings({
      "nullness:assignment.type.incompatible",
      "nullness:argument"
  })
  public final CardFragmentVM get() {
    // Arguments follow the constructor's order and Java evaluates them left to right, so the
    // providers are asked in that order. If a provider throws, construction stops before any later
    // provider is asked.
    return new CardFragmentVM((Application) applicationProvider.get(), configuratorProvider.get(), consumerInteractorProvider.get(), authInteractorProvider.get(), appBuildConfigProvider.get(), appPreferencesProvider.get());
  }
}
