/*
 * Bundles the two providers that ShopViewModelFactory needs, the application and the store
 * repository. They are passed as one object and resolved only when a view model is created.
 */
package shop;

import android.app.Application;

import app.domain.repository.StoreRepository;

public final class ShopDependencies {

    public final javax.inject.Provider<Application> application;
    public final javax.inject.Provider<StoreRepository> repository;

    public ShopDependencies(javax.inject.Provider<Application> application,
                            javax.inject.Provider<StoreRepository> repository) {
        this.application = application;
        this.repository = repository;
    }
}
