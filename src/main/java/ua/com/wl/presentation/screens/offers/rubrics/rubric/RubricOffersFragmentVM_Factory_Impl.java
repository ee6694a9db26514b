/*
 * Provides RubricOffersFragmentVM.Factory by taking two runtime values, a Bundle and a
 * SavedStateHandle, and joining them with the Application and six provider results from the
 * wrapped RubricOffersFragmentVM_Factory.
 */
package ua.com.wl.presentation.screens.offers.rubrics.rubric;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.domain.interactors.AuthInteractor;
import ua.com.wl.dlp.domain.interactors.CartInteractor;
import ua.com.wl.dlp.domain.interactors.OffersInteractor;
import ua.com.wl.dlp.domain.interactors.ShopsInteractor;

@DaggerGenerated
public final class RubricOffersFragmentVM_Factory_Impl implements RubricOffersFragmentVM.Factory {
  public final RubricOffersFragmentVM_Factory factory;

  public RubricOffersFragmentVM_Factory_Impl(RubricOffersFragmentVM_Factory factory) {
    this.factory = factory;
  }

  @Override
  public final RubricOffersFragmentVM create(Bundle savedStateHandle, SavedStateHandle handle) {
    RubricOffersFragmentVM_Factory factory = this.factory;
    // Both runtime arguments lead the constructor call in the order received. They are followed by
    // the Application from the instance field and the cast provider results.
    return new RubricOffersFragmentVM(savedStateHandle, handle, (Application) factory.applicationProvider.instance, (OffersInteractor) factory.offersInteractorProvider.get(), (Configurator) factory.configuratorProvider.get(), (AuthInteractor) factory.authInteractorProvider.get(), (CartInteractor) factory.cartInteractorProvider.get(), (ShopsInteractor) factory.shopsInteractorProvider.get(), (BusinessDataStore) factory.businessDataStoreProvider.get());
  }
}
