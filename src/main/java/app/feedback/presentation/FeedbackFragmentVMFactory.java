/*
 * Dagger factory that builds a FeedbackFragmentVM from an Application and a ProfileRepository.
 * Every get() call asks both providers at that moment and returns a new view model, so this
 * factory does not cache one.
 */
package app.feedback.presentation;

import android.app.Application;

import app.domain.repository.ProfileRepository;

import ua.com.wl.presentation.screens.feedback.FeedbackFragmentVM;

public final class FeedbackFragmentVMFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<ProfileRepository> repositoryProvider;

    public FeedbackFragmentVMFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ProfileRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FeedbackFragmentVM get() {
        // Arguments are resolved in constructor order: the application first, then the repository.
        return new FeedbackFragmentVM(this.applicationProvider.get(), this.repositoryProvider.get());
    }
}
