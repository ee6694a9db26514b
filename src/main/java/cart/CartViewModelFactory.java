/*
 * Builds a new CartFragmentVM on each get() call from four injected providers. Each provider is
 * resolved at that call, not when the factory is constructed, so every view model gets whatever
 * the providers return at that moment.
 */
package cart;

import android.app.Application;

import app.domain.repository.CartRepository;
import app.domain.repository.StoreRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.cart.CartFragmentVM;

public final class CartViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Application> application;
    public final javax.inject.Provider<Configurator> configurator;
    public final javax.inject.Provider<CartRepository> cartRepository;
    public final javax.inject.Provider<StoreRepository> storeRepository;

    public Object get() {
        // The arguments are passed in the order CartFragmentVM's constructor takes them:
        // application, configurator, cart repository, store repository.
        return new CartFragmentVM(this.application.get(), this.configurator.get(), this.cartRepository.get(), this.storeRepository.get());
    }

    public CartViewModelFactory(javax.inject.Provider<Application> application, javax.inject.Provider<Configurator> configurator, javax.inject.Provider<CartRepository> cartRepository, javax.inject.Provider<StoreRepository> storeRepository) {
        this.application = application;
        this.configurator = configurator;
        this.cartRepository = cartRepository;
        this.storeRepository = storeRepository;
    }
}
