package ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

import ua.com.wl.analytics.Analytics;
import ua.com.wl.data.properties.AppBuildConfig;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import app.domain.repository.AuthRepository;
import app.domain.repository.ProfileRepository;
import ua.com.wl.utils.NetworkStatusTracker;

/**
 * Same assembly as regular sign up but without ShopsInteractor, which this screen's constructor
 * does not take.
 */
@DaggerGenerated
public final class SignUpByLoyaltyCardFragmentVM_Factory_Impl implements SignUpByLoyaltyCardFragmentVM.Factory {
  public final SignUpByLoyaltyCardFragmentVM_Factory delegateFactory;

  public SignUpByLoyaltyCardFragmentVM_Factory_Impl(
      SignUpByLoyaltyCardFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ViewModel create(Bundle args) {
    // All dependencies are resolved on each create call, so two screens open at once each get
    // whatever their providers return.
    Application application = (Application) delegateFactory.application.get();
    Configurator configurator = (Configurator) delegateFactory.configuratorProvider.get();
    ProfileRepository consumerInteractor = (ProfileRepository) delegateFactory.consumerInteractorProvider.get();
    AuthRepository authInteractor = (AuthRepository) delegateFactory.authInteractorProvider.get();
    Analytics analytics = (Analytics) delegateFactory.analyticsProvider.get();
    AppBuildConfig appBuildConfig = (AppBuildConfig) delegateFactory.appBuildConfigProvider.get();
    BusinessDataStore businessDataStore = (BusinessDataStore) delegateFactory.businessDataStoreProvider.get();
    NetworkStatusTracker networkStatusTracker =
        (NetworkStatusTracker) delegateFactory.networkStatusTrackerProvider.get();
    // Argument order must track the SignUpByLoyaltyCardFragmentVM constructor; the Bundle is
    // passed unmodified as the first argument.
    return new SignUpByLoyaltyCardFragmentVM(args, application, configurator, consumerInteractor,
        authInteractor, analytics, appBuildConfig, businessDataStore, networkStatusTracker);
  }
}
