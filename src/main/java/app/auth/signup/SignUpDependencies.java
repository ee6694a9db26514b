/*
 * Holds the providers that SignUpViewModelFactory resolves when it builds a sign-up view model;
 * nothing is created until the factory calls get().
 */
package app.auth.signup;

import android.app.Application;

import app.domain.repository.AuthRepository;
import app.domain.repository.StoreRepository;

import ua.com.wl.data.properties.Configurator;

/**
 * Provider holders for the sign-up view model; it takes a StoreRepository where sign-in takes a
 * ProfileRepository.
 */
public final class SignUpDependencies {
    public final javax.inject.Provider<Application> application;
    public final javax.inject.Provider<Configurator> configurator;
    public final javax.inject.Provider<AuthRepository> authRepository;
    public final javax.inject.Provider<StoreRepository> storeRepository;

    /**
     * Providers are stored as given, without null checks, so a null one fails only when the
     * factory calls get() on it during create.
     */
    public SignUpDependencies(javax.inject.Provider<Application> application, javax.inject.Provider<Configurator> configurator,
            javax.inject.Provider<AuthRepository> authRepository, javax.inject.Provider<StoreRepository> storeRepository) {
        this.application = application;
        this.configurator = configurator;
        this.authRepository = authRepository;
        this.storeRepository = storeRepository;
    }
}
