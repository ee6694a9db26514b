/*
 * Builds the city filter view model from the navigation argument Bundle, taking the application
 * and the store repository from the shared dependency holder.
 */
package app.cities.filter;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.di.lifecycle.factory.creator.ViewModelCreator;
import app.domain.repository.StoreRepository;

import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragmentVM;

public final class CitiesFilterViewModelFactory implements ViewModelCreator {
    public final CitiesFilterDependencies dependencies;

    @Override
    public ViewModel create(Bundle args) {
        CitiesFilterDependencies deps = this.dependencies;
        // Both providers are queried on every create call, so each view model gets whatever
        // instances the providers return at that moment.
        Application application = deps.applicationProvider.get();
        StoreRepository repository = deps.repositoryProvider.get();
        return new CitiesFilterFragmentVM(args, application, repository);
    }

    public CitiesFilterViewModelFactory(CitiesFilterDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
