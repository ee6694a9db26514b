/*
 * Provides RanksFragmentVM instances for dependency injection by combining an Application and a
 * ProfileRepository taken from their providers.
 */
package ua.com.wl.presentation.screens.ranks2;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.domain.repository.ProfileRepository;

import ua.com.wl.presentation.screens.ranks.RanksFragmentVM;

public final class RanksFragmentVMFactory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<ProfileRepository> interactorProvider;

    public RanksFragmentVMFactory(Provider<Application> applicationProvider, Provider<ProfileRepository> interactorProvider) {
        this.applicationProvider = applicationProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        ProfileRepository profileRepository = this.interactorProvider.get();
        // Both providers are queried on every get, so each call returns a separate view model.
        return new RanksFragmentVM(application, profileRepository);
    }
}
