package app.ui.profile;

import android.app.Application;

import app.domain.repository.AuthRepository;
import app.domain.repository.ProfileRepository;
import app.domain.repository.StoreRepository;

import k.b.c;
import l.a.a;

import ua.com.wl.presentation.screens.profile.ProfileFragmentVM;

/**
 * Builds a ProfileFragmentVM from four providers, fetching a fresh value from each per get.
 */
public final class ProfileFragmentVMFactory implements c {
    public final a<Application> applicationProvider;
    public final a<ProfileRepository> dataSourceProvider;
    public final a<StoreRepository> profileRepositoryProvider;
    public final a<AuthRepository> sessionRepositoryProvider;

    /**
     * Parameter order here differs from the field order; the view model receives application,
     * store, profile and auth repositories in that order.
     */
    public ProfileFragmentVMFactory(a<Application> applicationProvider, a<StoreRepository> profileRepositoryProvider, a<ProfileRepository> dataSourceProvider, a<AuthRepository> sessionRepositoryProvider) {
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
