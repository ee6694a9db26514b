package app.feedback.presentation;

import android.app.Application;

import app.domain.repository.ProfileRepository;

import ua.com.wl.presentation.screens.feedback.FeedbackFragmentVM;

/**
 * Provider-based factory that creates a new FeedbackFragmentVM on every get() call.
 */
public final class FeedbackFragmentVMFactory implements k.b.c {
    public final l.a.a<Application> applicationProvider;
    public final l.a.a<ProfileRepository> repositoryProvider;

    public FeedbackFragmentVMFactory(l.a.a<Application> applicationProvider, l.a.a<ProfileRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FeedbackFragmentVM get() {
        return new FeedbackFragmentVM(this.applicationProvider.get(), this.repositoryProvider.get());
    }
}
