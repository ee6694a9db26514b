/*
 * Holds the two injected providers that ArticleViewModelFactory reads each time it builds an
 * ArticleFragmentVM: the Application and the NewsFeedRepository.
 */
package ua.com.wl.presentation.screens.article2;

import android.app.Application;

import javax.inject.Provider;

import app.domain.repository.NewsFeedRepository;

public final class ArticleFragmentDependencies {
    public final Provider<Application> applicationProvider;
    public final Provider<NewsFeedRepository> interactorProvider;

    public ArticleFragmentDependencies(Provider<Application> applicationProvider, Provider<NewsFeedRepository> interactorProvider) {
        this.applicationProvider = applicationProvider;
        this.interactorProvider = interactorProvider;
    }
}
