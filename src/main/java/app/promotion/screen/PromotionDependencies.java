package app.promotion.screen;

import android.app.Application;

import app.domain.repository.OffersRepository;
import app.domain.repository.PromoRepository;

/**
 * Each dependency is held as a provider and only resolved when a view model is created.
 */
public final class PromotionDependencies {
    public final l.a.a<Application> application;

    public final l.a.a<PromoRepository> repository;

    public final l.a.a<OffersRepository> useCase;

    public PromotionDependencies(l.a.a<Application> application, l.a.a<PromoRepository> repository, l.a.a<OffersRepository> useCase) {
        this.application = application;
        this.repository = repository;
        this.useCase = useCase;
    }

}
