/*
 * Turns a Bundle into a SignUpFragmentVM by collecting nine dependencies from
 * SignUpFragmentVM_Factory's providers, including an AppBuildConfig and a NetworkStatusTracker,
 * and passing them to the constructor behind args.
 */
package ua.com.wl.presentation.screens.auth.sign_up;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

import ua.com.wl.analytics.Analytics;
import ua.com.wl.data.properties.AppBuildConfig;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.domain.interactors.AuthInteractor;
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;
import ua.com.wl.dlp.domain.interactors.ShopsInteractor;
import ua.com.wl.utils.NetworkStatusTracker;

@DaggerGenerated
public final class SignUpFragmentVM_Factory_Impl implements SignUpFragmentVM.Factory {
  public final SignUpFragmentVM_Factory delegateFactory;

  public SignUpFragmentVM_Factory_Impl(SignUpFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Each call gets whatever each provider returns at that moment. The Bundle is not inspected
   * here, so a null or empty args reaches the view model unchanged.
   */
  @Override
  public final ViewModel create(Bundle args) {
    Application application = (Application) delegateFactory.application.get();
    Configurator configurator = (Configurator) delegateFactory.configuratorProvider.get();
    ConsumerInteractor consumerInteractor = (ConsumerInteractor) delegateFactory.consumerInteractorProvider.get();
    AuthInteractor authInteractor = (AuthInteractor) delegateFactory.authInteractorProvider.get();
    ShopsInteractor shopsInteractor = (ShopsInteractor) delegateFactory.shopsInteractorProvider.get();
    Analytics analytics = (Analytics) delegateFactory.analyticsProvider.get();
    AppBuildConfig appBuildConfig = (AppBuildConfig) delegateFactory.appBuildConfigProvider.get();
    BusinessDataStore businessDataStore = (BusinessDataStore) delegateFactory.businessDataStoreProvider.get();
    NetworkStatusTracker networkStatusTracker =
        (NetworkStatusTracker) delegateFactory.networkStatusTrackerProvider.get();
    // The constructor order differs from the sign-in screen: consumerInteractor comes before
    // authInteractor, and shopsInteractor follows both. Arguments therefore cannot be copied
    // across between the two calls.
    return new SignUpFragmentVM(args, application, configurator, consumerInteractor, authInteractor,
        shopsInteractor, analytics, appBuildConfig, businessDataStore, networkStatusTracker);
  }
}
