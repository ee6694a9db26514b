/*
 * Builds the news feed view model from the navigation arguments and the dependencies held by the
 * factory.
 */
package app.screens.newsfeed;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.di.lifecycle.factory.creator.ViewModelCreator;

import ua.com.wl.presentation.screens.news.NewsFeedFragmentVM;

public final class NewsFeedViewModelProvider implements ViewModelCreator {
    public final NewsFeedViewModelFactory dependencies;

    public NewsFeedViewModelProvider(NewsFeedViewModelFactory fragmentArg) {
        dependencies = fragmentArg;
    }

    @Override
    public ViewModel create(Bundle args) {
        NewsFeedViewModelFactory deps = dependencies;
        // The arguments must follow the view model constructor order: args, then application,
        // configurator, store repository and news repository.
        return new NewsFeedFragmentVM(
                args,
                deps.application.get(),
                deps.configurator.get(),
                deps.storeRepository.get(),
                deps.newsRepository.get()
        );
    }
}
