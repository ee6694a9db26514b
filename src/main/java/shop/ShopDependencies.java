package shop;

import android.app.Application;

import app.domain.repository.StoreRepository;

/**
 * Holds providers, not instances, so each get() supplies its value when the view model is created.
 */
public final class ShopDependencies {

    public final l.a.a<Application> application;
    public final l.a.a<StoreRepository> repository;

    public ShopDependencies(l.a.a<Application> application,
                            l.a.a<StoreRepository> repository) {
        this.application = application;
        this.repository = repository;
    }
}
