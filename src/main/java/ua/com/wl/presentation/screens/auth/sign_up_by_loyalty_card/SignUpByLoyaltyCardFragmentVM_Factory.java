/*
 * Keeps each dependency of the loyalty card sign-up view model as a provider. Each is set once in
 * the constructor and exposed as a public final field for the code that builds the view model. No
 * provider is queried here, so no dependency is created when the factory itself is built. Each
 * dependency is made only when a reader calls get, at the time the view model is created.
 */
package ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.analytics.Analytics;
import ua.com.wl.data.properties.AppBuildConfig;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import app.domain.repository.AuthRepository;
import app.domain.repository.ProfileRepository;
import ua.com.wl.utils.NetworkStatusTracker;

/**
 * Holds only providers and has no get method, because the view model also needs a Bundle supplied
 * at creation through the Impl class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignUpByLoyaltyCardFragmentVM_Factory {
  /**
   * Unlike the other fields, an InstanceFactory wraps one Application that already exists, so
   * every get returns that same object.
   */
  public final InstanceFactory<Application> application;

  public final Provider<Configurator> configuratorProvider;

  public final Provider<ProfileRepository> consumerInteractorProvider;

  public final Provider<AuthRepository> authInteractorProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<AppBuildConfig> appBuildConfigProvider;

  public final Provider<BusinessDataStore> businessDataStoreProvider;

  public final Provider<NetworkStatusTracker> networkStatusTrackerProvider;

  /**
   * Only stores its arguments. Nothing is null-checked, so a null provider shows up only when a
   * reader calls get on it.
   */
  public SignUpByLoyaltyCardFragmentVM_Factory(InstanceFactory<Application> application,
      Provider<Configurator> configuratorProvider,
      Provider<ProfileRepository> consumerInteractorProvider,
      Provider<AuthRepository> authInteractorProvider, Provider<Analytics> analyticsProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<BusinessDataStore> businessDataStoreProvider,
      Provider<NetworkStatusTracker> networkStatusTrackerProvider) {
    this.application = application;
    this.configuratorProvider = configuratorProvider;
    this.consumerInteractorProvider = consumerInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.businessDataStoreProvider = businessDataStoreProvider;
    this.networkStatusTrackerProvider = networkStatusTrackerProvider;
  }
}
