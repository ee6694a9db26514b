/*
 * Builds a PromotionFragmentVM on demand from a caller's Bundle plus the Application and eight
 * provider values taken from PromotionFragmentVM_Factory. The delegate is stored once. Every
 * create() call reads the Application from the delegate's InstanceFactory and asks each provider
 * for a value, in the order the constructor lists them. The Bundle passes through untouched as the
 * first constructor argument.
 */
package ua.com.wl.presentation.screens.promotion;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

import ua.com.wl.analytics.Analytics;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.domain.interactors.AuthInteractor;
import ua.com.wl.dlp.domain.interactors.CartInteractor;
import ua.com.wl.dlp.domain.interactors.OffersInteractor;
import ua.com.wl.dlp.domain.interactors.PromotionsInteractor;
import ua.com.wl.dlp.domain.interactors.ShopsInteractor;

@DaggerGenerated
public final class PromotionFragmentVM_Factory_Impl implements PromotionFragmentVM.Factory {
  public final PromotionFragmentVM_Factory delegateFactory;

  public PromotionFragmentVM_Factory_Impl(PromotionFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ViewModel create(Bundle stateHandle) {
    PromotionFragmentVM_Factory factory = this.delegateFactory;
    // Reads the instance field directly rather than calling get(), so no provider call is involved
    // in obtaining the Application.
    Application application = (Application) factory.application.instance;
    // Each provider result is cast to the exact type the PromotionFragmentVM constructor takes.
    AuthInteractor authInteractor = (AuthInteractor) factory.authInteractorProvider.get();
    CartInteractor cartInteractor = (CartInteractor) factory.cartInteractorProvider.get();
    Configurator configurator = (Configurator) factory.configuratorProvider.get();
    ShopsInteractor shopsInteractor = (ShopsInteractor) factory.shopsInteractorProvider.get();
    OffersInteractor offersInteractor = (OffersInteractor) factory.offersInteractorProvider.get();
    PromotionsInteractor promotionsInteractor = (PromotionsInteractor) factory.promotionsInteractorProvider.get();
    BusinessDataStore businessDataStore = (BusinessDataStore) factory.businessDataStoreProvider.get();
    Analytics analytics = (Analytics) factory.analyticsProvider.get();
    // Argument order must match the constructor: the Bundle, then the Application, then the eight
    // values fetched above in the same sequence.
    return new PromotionFragmentVM(stateHandle, application, authInteractor, cartInteractor, configurator,
        shopsInteractor, offersInteractor, promotionsInteractor, businessDataStore, analytics);
  }
}
