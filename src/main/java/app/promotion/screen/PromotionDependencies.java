package app.promotion.screen;

import android.app.Application;

import app.domain.repository.OffersRepository;
import app.domain.repository.PromoRepository;

/**
 * Each dependency is held as a provider and only resolved when a view model is created.
 */
public final class PromotionDependencies {
    public final javax.inject.Provider<Application> application;

    public final javax.inject.Provider<PromoRepository> repository;

    public final javax.inject.Provider<OffersRepository> useCase;

    public PromotionDependencies(javax.inject.Provider<Application> application, javax.inject.Provider<PromoRepository> repository, javax.inject.Provider<OffersRepository> useCase) {
        this.application = application;
        this.repository = repository;
        this.useCase = useCase;
    }

}
