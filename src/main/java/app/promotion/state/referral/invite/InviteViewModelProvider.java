/*
 * Dagger factory that builds a new invite-screen view model on every get call, from the
 * application provider and the profile repository provider.
 */
package app.promotion.state.referral.invite;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.domain.repository.ProfileRepository;

import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM;

public final class InviteViewModelProvider implements Factory {
    public final Provider<Application> applicationProvider;
    /**
     * Supplies the profile repository, which becomes the view model's second constructor argument.
     */
    public final Provider<ProfileRepository> dataProvider;

    public InviteViewModelProvider(Provider<Application> applicationProvider, Provider<ProfileRepository> dataProvider) {
        this.applicationProvider = applicationProvider;
        this.dataProvider = dataProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new InviteFragmentVM(this.applicationProvider.get(), this.dataProvider.get());
    }
}
