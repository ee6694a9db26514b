/*
 * Dagger factory that builds a SplashFragmentVM from four injected providers: the application, the
 * auth data store, and the auth and profile repositories.
 */
package app.auth.splash;

import android.app.Application;

import app.domain.repository.AuthRepository;
import app.domain.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.dlp.data.store.AuthDataStore;
import ua.com.wl.presentation.screens.auth.splash.SplashFragmentVM;

public final class SplashFragmentVMFactory implements Factory<SplashFragmentVM> {

    public final Provider<Application> application;

    public final Provider<AuthDataStore> authDataStore;

    public final Provider<AuthRepository> authRepository;

    public final Provider<ProfileRepository> profileRepository;

    /**
     * Keeps the providers rather than their values, so nothing is resolved until get() is called.
     */
    public SplashFragmentVMFactory(Provider<Application> application, Provider<AuthDataStore> authDataStore, Provider<AuthRepository> authRepository, Provider<ProfileRepository> profileRepository) {
        this.application = application;
        this.authDataStore = authDataStore;
        this.authRepository = authRepository;
        this.profileRepository = profileRepository;
    }

    @Override
    public SplashFragmentVM get() {
        // Each call asks every provider again and returns a new view model; whether the
        // dependencies are shared between calls depends on how those providers are scoped.
        return new SplashFragmentVM(this.application.get(), this.authDataStore.get(), this.authRepository.get(), this.profileRepository.get());
    }
}
