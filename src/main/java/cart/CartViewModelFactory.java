package cart;

import android.app.Application;

import app.domain.repository.CatalogRepository;
import app.domain.repository.StoreRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.cart.CartFragmentVM;

/**
 * Provider-backed factory; every get() returns a new view model built from values freshly taken
 * from the four providers.
 */
public final class CartViewModelFactory implements k.b.c {
    public final l.a.a<Application> application;
    public final l.a.a<Configurator> configurator;
    public final l.a.a<CatalogRepository> cartRepository;
    public final l.a.a<StoreRepository> repository;

    public Object get() {
        return new CartFragmentVM((Application) this.application.get(), (Configurator) this.configurator.get(), (CatalogRepository) this.cartRepository.get(), (StoreRepository) this.repository.get());
    }

    public CartViewModelFactory(l.a.a<Application> application, l.a.a<Configurator> configurator, l.a.a<CatalogRepository> cartRepository, l.a.a<StoreRepository> repository) {
        this.application = application;
        this.configurator = configurator;
        this.cartRepository = cartRepository;
        this.repository = repository;
    }
}
