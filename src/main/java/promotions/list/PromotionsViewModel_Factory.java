/*
 * Dagger factory for the promotions view model. Each get() call asks all four providers for a
 * value at that moment and passes them to a new PromotionsFragmentVM in this order: application,
 * configurator, store repository, promo repository. No instance is kept between calls, so repeated
 * calls give separate view models.
 */
package promotions.list;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.domain.repository.PromoRepository;
import app.domain.repository.StoreRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM;

public final class PromotionsViewModel_Factory implements Factory {
    /**
     * Each provider is kept as given and is read only inside get(), never in the constructor.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<Configurator> configuratorProvider;

    public final Provider<StoreRepository> storeRepositoryProvider;

    public final Provider<PromoRepository> promoRepositoryProvider;

    public PromotionsViewModel_Factory(Provider<Application> applicationProvider, Provider<Configurator> configuratorProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<PromoRepository> promoRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.promoRepositoryProvider = promoRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new PromotionsFragmentVM(this.applicationProvider.get(), this.configuratorProvider.get(), this.storeRepositoryProvider.get(), this.promoRepositoryProvider.get());
    }
}
