package app.cities.filter;

import android.app.Application;

import javax.inject.Provider;

import app.domain.repository.StoreRepository;

/**
 * Holds the injection providers for the application and the store repository, which the city
 * filter view model factory reads each time it builds a view model.
 */
public final class CitiesFilterDependencies {
    public final Provider<Application> applicationProvider;
    public final Provider<StoreRepository> repositoryProvider;

    public CitiesFilterDependencies(Provider<Application> applicationProvider, Provider<StoreRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
