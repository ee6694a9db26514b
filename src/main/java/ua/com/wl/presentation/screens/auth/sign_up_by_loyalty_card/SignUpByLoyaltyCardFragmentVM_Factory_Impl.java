/*
 * Creates SignUpByLoyaltyCardFragmentVM instances from a caller's Bundle plus eight
 * provider-supplied dependencies held by SignUpByLoyaltyCardFragmentVM_Factory. Unlike the other
 * sign-up factories, it reads typed providers without casts. Its interactor slots carry
 * ProfileRepository and AuthRepository values.
 */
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

@DaggerGenerated
public final class SignUpByLoyaltyCardFragmentVM_Factory_Impl implements SignUpByLoyaltyCardFragmentVM.Factory {
  public final SignUpByLoyaltyCardFragmentVM_Factory delegateFactory;

  public SignUpByLoyaltyCardFragmentVM_Factory_Impl(
      SignUpByLoyaltyCardFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ViewModel create(Bundle args) {
    Application application = delegateFactory.application.get();
    Configurator configurator = delegateFactory.configuratorProvider.get();
    // consumerInteractorProvider yields a ProfileRepository and authInteractorProvider yields an
    // AuthRepository. The locals keep the interactor names, so the declared types, not the names,
    // show what the constructor receives.
    ProfileRepository consumerInteractor = delegateFactory.consumerInteractorProvider.get();
    AuthRepository authInteractor = delegateFactory.authInteractorProvider.get();
    Analytics analytics = delegateFactory.analyticsProvider.get();
    AppBuildConfig appBuildConfig = delegateFactory.appBuildConfigProvider.get();
    BusinessDataStore businessDataStore = delegateFactory.businessDataStoreProvider.get();
    NetworkStatusTracker networkStatusTracker =
        delegateFactory.networkStatusTrackerProvider.get();
    // No ShopsInteractor is passed here. Apart from the repository types, that is the difference
    // from the plain sign-up constructor call.
    return new SignUpByLoyaltyCardFragmentVM(args, application, configurator, consumerInteractor,
        authInteractor, analytics, appBuildConfig, businessDataStore, networkStatusTracker);
  }
}
