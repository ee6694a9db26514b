/*
 * Dagger factory that creates a new referral dialog view model on each get call. It passes the
 * application and profile repository taken from its providers at that moment.
 */
package app.promotion.state.referral;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.domain.repository.ProfileRepository;

import ua.com.wl.presentation.screens.referral.ReferralDialogVM;

public final class ReferralViewModelProvider implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<ProfileRepository> profileRepositoryProvider;

    public ReferralViewModelProvider(Provider<Application> applicationProvider, Provider<ProfileRepository> profileRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Each call constructs a new instance, so two get calls return different objects.
        return new ReferralDialogVM(this.applicationProvider.get(), this.profileRepositoryProvider.get());
    }
}
