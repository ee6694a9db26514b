/*
 * Builds the promotion screen's view model from a bundle and the injected dependencies.
 */
package app.promotion.screen;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.di.lifecycle.factory.creator.ViewModelCreator;

import ua.com.wl.presentation.screens.promotion.PromotionFragmentVM;

public final class PromotionViewModelFactory implements ViewModelCreator {

    public final PromotionDependencies dependencies;

    @Override
    public ViewModel create(Bundle bundle) {
        PromotionDependencies deps = dependencies;
        // Each call asks every provider afresh. The arguments go in the order application, offers,
        // promo.
        return new PromotionFragmentVM(bundle, deps.application.get(), deps.offersRepository.get(), deps.promoRepository.get());
    }

    public PromotionViewModelFactory(PromotionDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
