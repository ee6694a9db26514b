/*
 * Holds the four providers that SignInViewModelFactory reads when it builds a sign-in view model.
 * Only providers are stored, not instances, so nothing is resolved until the factory calls get()
 * on them.
 */
package app.auth.signin;

import android.app.Application;

import app.domain.repository.AuthRepository;
import app.domain.repository.ProfileRepository;

import ua.com.wl.data.properties.Configurator;

public final class SignInDependencies {
    public final javax.inject.Provider<Application> application;
    public final javax.inject.Provider<Configurator> configurator;
    public final javax.inject.Provider<AuthRepository> authRepository;
    public final javax.inject.Provider<ProfileRepository> profileRepository;

    /**
     * The arguments are stored as given, with no null checks; a null provider fails only later,
     * when the factory calls get() on it.
     */
    public SignInDependencies(javax.inject.Provider<Application> application, javax.inject.Provider<Configurator> configurator,
            javax.inject.Provider<AuthRepository> authRepository, javax.inject.Provider<ProfileRepository> profileRepository) {
        this.application = application;
        this.configurator = configurator;
        this.authRepository = authRepository;
        this.profileRepository = profileRepository;
    }
}
