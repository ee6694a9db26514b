/*
 * Creates RubricOffersFragmentVM instances for a saved-state-aware creator. The Bundle and
 * SavedStateHandle received from the caller are passed through unchanged, together with five
 * dependencies taken from RubricOffersFactoryProviders. Every create call asks each provider
 * again.
 */
package ua.com.wl.presentation.screens.offers.rubrics.rubric.observers;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.domain.repository.CartRepository;
import app.domain.repository.OffersRepository;
import app.domain.repository.StoreRepository;
import app.di.lifecycle.factory.creator.SavedStateViewModelCreator;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM;

public final class RubricOffersViewModelFactory implements SavedStateViewModelCreator {
    public final RubricOffersFactoryProviders providers;

    public RubricOffersViewModelFactory(RubricOffersFactoryProviders rubricOffersFactoryProviders) {
        this.providers = rubricOffersFactoryProviders;
    }

    @Override
    public ViewModel create(Bundle bundle, SavedStateHandle handle) {
        RubricOffersFactoryProviders providers = this.providers;
        Application application = providers.applicationProvider.get();
        Configurator configurator = providers.configuratorProvider.get();
        OffersRepository offersRepository = providers.offersRepositoryProvider.get();
        CartRepository cartRepository = providers.cartRepositoryProvider.get();
        StoreRepository storeRepository = providers.storeRepositoryProvider.get();
        // The constructor takes bundle and handle first, then the dependencies in the same order
        // as the provider holder's fields.
        return new RubricOffersFragmentVM(bundle, handle, application, configurator, offersRepository, cartRepository, storeRepository);
    }
}
