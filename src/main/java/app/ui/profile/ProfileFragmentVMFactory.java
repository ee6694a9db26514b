/*
 * A dagger Factory whose get builds a new ProfileFragmentVM on every call from the application,
 * store, profile and auth providers.
 */
package app.ui.profile;

import android.app.Application;

import app.domain.repository.AuthRepository;
import app.domain.repository.ProfileRepository;
import app.domain.repository.StoreRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.wl.presentation.screens.profile.ProfileFragmentVM;

public final class ProfileFragmentVMFactory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<ProfileRepository> profileRepositoryProvider;
    public final Provider<StoreRepository> storeRepositoryProvider;
    public final Provider<AuthRepository> authRepositoryProvider;

    /**
     * Parameters come in the order application, store, profile, auth, which differs from the field
     * declaration order; get passes values in this same order.
     */
    public ProfileFragmentVMFactory(Provider<Application> applicationProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<AuthRepository> authRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public Object get() {
        // Every call asks each provider again, so this factory caches nothing.
        return new ProfileFragmentVM(this.applicationProvider.get(), this.storeRepositoryProvider.get(), this.profileRepositoryProvider.get(), this.authRepositoryProvider.get());
    }
}
