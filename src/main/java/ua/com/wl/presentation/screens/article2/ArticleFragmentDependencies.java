package ua.com.wl.presentation.screens.article2;

import android.app.Application;

import javax.inject.Provider;

import app.domain.repository.ShopRepository;

/**
 * Holds the providers the article view-model creator needs. They are resolved only when create()
 * runs.
 */
public final class ArticleFragmentDependencies {
    public final Provider<Application> applicationProvider;
    public final Provider<ShopRepository> interactorProvider;

    public ArticleFragmentDependencies(Provider<Application> applicationProvider, Provider<ShopRepository> interactorProvider) {
        this.applicationProvider = applicationProvider;
        this.interactorProvider = interactorProvider;
    }
}
