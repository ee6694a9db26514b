/*
 * Builds the article screen's view model from the saved-state Bundle plus the providers held in
 * ArticleFragmentDependencies.
 */
package ua.com.wl.presentation.screens.article2;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.di.lifecycle.factory.creator.ViewModelCreator;

import ua.com.wl.presentation.screens.article.ArticleFragmentVM;

public final class ArticleViewModelFactory implements ViewModelCreator {

    public final ArticleFragmentDependencies dependencies;

    public ArticleViewModelFactory(ArticleFragmentDependencies deps) {
        this.dependencies = deps;
    }

    @Override
    public ViewModel create(Bundle bundle) {
        // Each call makes a new ArticleFragmentVM and pulls fresh values from both providers at
        // that moment, not when the factory was constructed.
        return new ArticleFragmentVM(bundle, dependencies.applicationProvider.get(), dependencies.interactorProvider.get());
    }
}
