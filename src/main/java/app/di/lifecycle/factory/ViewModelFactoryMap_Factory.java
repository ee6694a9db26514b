/*
 * Wraps the map of ViewModel classes to providers in a ProvidersViewModelFactory. Each get()
 * builds a new factory around the map its provider returns.
 */
package app.di.lifecycle.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryMap_Factory implements Factory {
    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> factoriesProvider;

    public ViewModelFactoryMap_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> factoriesProvider) {
        this.factoriesProvider = factoriesProvider;
    }

    @Override
    public Object get() {
        // The map is read now, so the factory sees the bindings available at this call.
        return new ProvidersViewModelFactory(this.factoriesProvider.get());
    }
}
