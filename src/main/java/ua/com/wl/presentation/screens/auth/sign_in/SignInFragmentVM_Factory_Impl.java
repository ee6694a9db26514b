/*
 * Supplies SignInFragmentVM instances for a given Bundle by reading eight dependencies from the
 * providers held in SignInFragmentVM_Factory and passing them, after args, to the view model
 * constructor. Nothing is cached between calls beyond the delegate reference, so every create call
 * queries every provider once, in the listed order.
 */
package ua.com.wl.presentation.screens.auth.sign_in;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

import ua.com.wl.analytics.Analytics;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.domain.interactors.AuthInteractor;
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;
import ua.com.wl.dlp.domain.interactors.ShopsInteractor;
import ua.com.wl.utils.NetworkStatusTracker;

@DaggerGenerated
public final class SignInFragmentVM_Factory_Impl implements SignInFragmentVM.Factory {
  public final SignInFragmentVM_Factory delegateFactory;

  public SignInFragmentVM_Factory_Impl(SignInFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Dependencies are first resolved into locals and then passed positionally. A new dependency
   * therefore has to be added both here and at the matching slot of the SignInFragmentVM
   * constructor call.
   */
  @Override
  public final ViewModel create(Bundle args) {
    Application application = (Application) delegateFactory.application.get();
    Configurator configurator = (Configurator) delegateFactory.configuratorProvider.get();
    ShopsInteractor shopsInteractor = (ShopsInteractor) delegateFactory.shopsInteractorProvider.get();
    AuthInteractor authInteractor = (AuthInteractor) delegateFactory.authInteractorProvider.get();
    ConsumerInteractor consumerInteractor = (ConsumerInteractor) delegateFactory.consumerInteractorProvider.get();
    Analytics analytics = (Analytics) delegateFactory.analyticsProvider.get();
    BusinessDataStore businessDataStore = (BusinessDataStore) delegateFactory.businessDataStoreProvider.get();
    NetworkStatusTracker networkStatusTracker =
        (NetworkStatusTracker) delegateFactory.networkStatusTrackerProvider.get();
    return new SignInFragmentVM(args, application, configurator, shopsInteractor, authInteractor,
        consumerInteractor, analytics, businessDataStore, networkStatusTracker);
  }
}
