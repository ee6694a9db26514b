/*
 * A dagger Factory whose get returns a new OtherFragmentVM on every call and keeps none.
 */
package app.ui.other;

import android.app.Application;

import app.domain.repository.AuthRepository;
import app.domain.repository.ProfileRepository;
import app.prefs.warnschedule.BusinessInfoStore;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.wl.presentation.screens.other.OtherFragmentVM;

/**
 * Builds an OtherFragmentVM from four providers, fetching Provider fresh value from each on every get
 * call.
 */
public final class OtherFragmentVMFactory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<BusinessInfoStore> storeProvider;
    public final Provider<AuthRepository> repositoryProvider;
    public final Provider<ProfileRepository> dataSourceProvider;

    /**
     * Arguments come in the order application, auth repository, profile repository, store; the
     * fields list the store second, so callers must follow this signature and not the field order.
     */
    public OtherFragmentVMFactory(Provider<Application> applicationProvider, Provider<AuthRepository> repositoryProvider, Provider<ProfileRepository> dataSourceProvider, Provider<BusinessInfoStore> storeProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Passes the values to the view model in the same order the constructor takes them.
        return new OtherFragmentVM(this.applicationProvider.get(), this.repositoryProvider.get(), this.dataSourceProvider.get(), this.storeProvider.get());
    }
}
