/*
 * Fulfils OfferFragmentVM.Factory: each create call pairs the runtime Bundle with nine values
 * taken from the wrapped OfferFragmentVM_Factory and constructs a fresh OfferFragmentVM.
 */
package ua.com.wl.presentation.screens.offer;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

import ua.com.wl.analytics.Analytics;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.domain.interactors.AuthInteractor;
import ua.com.wl.dlp.domain.interactors.CartInteractor;
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;
import ua.com.wl.dlp.domain.interactors.OffersInteractor;
import ua.com.wl.dlp.domain.interactors.ShopsInteractor;

@DaggerGenerated
public final class OfferFragmentVM_Factory_Impl implements OfferFragmentVM.Factory {
  /**
   * Used only for its public provider fields; this class does not call its get().
   */
  public final OfferFragmentVM_Factory factory;

  public OfferFragmentVM_Factory_Impl(OfferFragmentVM_Factory factory) {
    this.factory = factory;
  }

  @Override
  public final ViewModel create(Bundle savedStateHandle) {
    OfferFragmentVM_Factory factory = this.factory;
    // Each provider result is cast to its constructor parameter type. The argument order, which
    // ends with analytics and then configurator, must match the OfferFragmentVM constructor.
    return new OfferFragmentVM(savedStateHandle, (Application) factory.applicationProvider.instance, (AuthInteractor) factory.authInteractorProvider.get(), (CartInteractor) factory.cartInteractorProvider.get(), (ShopsInteractor) factory.shopsInteractorProvider.get(), (OffersInteractor) factory.offersInteractorProvider.get(), (ConsumerInteractor) factory.consumerInteractorProvider.get(), (BusinessDataStore) factory.businessDataStoreProvider.get(), (Analytics) factory.analyticsProvider.get(), (Configurator) factory.configuratorProvider.get());
  }
}
