package app.ui.other;

import android.app.Application;

import app.domain.repository.AuthRepository;
import app.domain.repository.ProfileRepository;
import app.prefs.warnschedule.BusinessInfoStore;

import k.b.c;
import l.a.a;

import ua.com.wl.presentation.screens.other.OtherFragmentVM;

/**
 * Builds an OtherFragmentVM from four providers, fetching a fresh value from each on every get
 * call.
 */
public final class OtherFragmentVMFactory implements c {
    public final a<Application> applicationProvider;
    public final a<BusinessInfoStore> storeProvider;
    public final a<AuthRepository> repositoryProvider;
    public final a<ProfileRepository> dataSourceProvider;

    /**
     * The constructor's parameter order differs from the field order; keep call sites in this
     * order.
     */
    public OtherFragmentVMFactory(a<Application> applicationProvider, a<AuthRepository> repositoryProvider, a<ProfileRepository> dataSourceProvider, a<BusinessInfoStore> storeProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the view model constructor: application, auth repository,
        // profile repository, business info store.
        return new OtherFragmentVM(this.applicationProvider.get(), this.repositoryProvider.get(), this.dataSourceProvider.get(), this.storeProvider.get());
    }
}
