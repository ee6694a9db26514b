/*
 * Builds the app's ViewModel factory from three multibound maps keyed by ViewModel class: plain
 * providers, creators that also take a SavedStateHandle, and argument-only creators. Each get()
 * reads all three maps from their providers and passes them to a new AssistedViewModelFactory.
 */
package app.di.lifecycle.factory;

import androidx.lifecycle.ViewModel;

import app.di.lifecycle.factory.creator.SavedStateViewModelCreator;
import app.di.lifecycle.factory.creator.ViewModelCreator;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MultiViewModelFactory_Factory implements Factory {
    /**
     * Maps a ViewModel class to a provider that builds it with no extra input.
     */
    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoriesProvider;
    /**
     * Maps a ViewModel class to a creator that also receives a Bundle and a SavedStateHandle.
     */
    public final Provider<Map<Class<? extends ViewModel>, SavedStateViewModelCreator<? extends ViewModel>>> savedStateFactoriesProvider;
    /**
     * This map holds ViewModel creators that take only arguments, not worker creators.
     */
    public final Provider<Map<Class<? extends ViewModel>, ViewModelCreator<? extends ViewModel>>> viewModelCreatorsProvider;

    public MultiViewModelFactory_Factory(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoriesProvider,
            Provider<Map<Class<? extends ViewModel>, SavedStateViewModelCreator<? extends ViewModel>>> savedStateFactoriesProvider,
            Provider<Map<Class<? extends ViewModel>, ViewModelCreator<? extends ViewModel>>> viewModelCreatorsProvider
    ) {
        this.viewModelFactoriesProvider = viewModelFactoriesProvider;
        this.savedStateFactoriesProvider = savedStateFactoriesProvider;
        this.viewModelCreatorsProvider = viewModelCreatorsProvider;
    }

    @Override
    public Object get() {
        // The maps are fetched on every call, so entries are those of the component at that
        // moment.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactories = viewModelFactoriesProvider.get();
        Map<Class<? extends ViewModel>, SavedStateViewModelCreator<? extends ViewModel>> savedStateFactories = savedStateFactoriesProvider.get();
        Map<Class<? extends ViewModel>, ViewModelCreator<? extends ViewModel>> viewModelCreators = viewModelCreatorsProvider.get();
        return new AssistedViewModelFactory(viewModelFactories, savedStateFactories, viewModelCreators);
    }
}
