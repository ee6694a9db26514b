/*
 * Holds injected providers for the application, the promotion repository and the offers
 * repository; PromotionViewModelFactory calls get() on them each time it builds a view model.
 */
package app.promotion.screen;

import android.app.Application;

import app.domain.repository.OffersRepository;
import app.domain.repository.PromoRepository;

public final class PromotionDependencies {
    public final javax.inject.Provider<Application> application;

    public final javax.inject.Provider<PromoRepository> promoRepository;

    public final javax.inject.Provider<OffersRepository> offersRepository;

    /**
     * These arguments come in a different order from the one PromotionFragmentVM takes.
     */
    public PromotionDependencies(javax.inject.Provider<Application> application, javax.inject.Provider<PromoRepository> promoRepository, javax.inject.Provider<OffersRepository> offersRepository) {
        this.application = application;
        this.promoRepository = promoRepository;
        this.offersRepository = offersRepository;
    }

}
