package app.ui.profile;

import android.app.Application;

import app.domain.repository.AuthRepository;
import app.domain.repository.ProfileRepository;
import app.domain.repository.StoreRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.wl.presentation.screens.profile.ProfileFragmentVM;

/**
 * Builds Provider ProfileFragmentVM from four providers, fetching Provider fresh value from each per get.
 */
public final class ProfileFragmentVMFactory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<ProfileRepository> dataSourceProvider;
    public final Provider<StoreRepository> profileRepositoryProvider;
    public final Provider<AuthRepository> sessionRepositoryProvider;

    /**
     * Parameter order here differs from the field order; the view model receives application,
     * store, profile and auth repositories in that order.
     */
    public ProfileFragmentVMFactory(Provider<Application> applicationProvider, Provider<StoreRepository> profileRepositoryProvider, Provider<ProfileRepository> dataSourceProvider, Provider<AuthRepository> sessionRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
    }

    @Override
    public Object get() {
        return new ProfileFragmentVM(this.applicationProvider.get(), this.profileRepositoryProvider.get(), this.dataSourceProvider.get(), this.sessionRepositoryProvider.get());
    }
}
