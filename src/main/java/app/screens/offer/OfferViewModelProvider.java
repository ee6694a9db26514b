/*
 * Builds the offer view model from the navigation arguments and the five dependencies held by the
 * factory.
 */
package app.screens.offer;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.di.lifecycle.factory.creator.ViewModelCreator;

import ua.com.wl.presentation.screens.offer.OfferFragmentVM;

public final class OfferViewModelProvider implements ViewModelCreator {
    public final OfferViewModelFactory dependencies;

    public OfferViewModelProvider(OfferViewModelFactory fragmentArg) {
        dependencies = fragmentArg;
    }

    @Override
    public ViewModel create(Bundle args) {
        OfferViewModelFactory deps = dependencies;
        // The arguments follow the view model constructor order: args, application, then the cart,
        // store, offers and profile repositories. Each get runs on every create call.
        return new OfferFragmentVM(
                args,
                deps.application.get(),
                deps.cartRepository.get(),
                deps.storeRepository.get(),
                deps.offersRepository.get(),
                deps.profileRepository.get()
        );
    }
}
