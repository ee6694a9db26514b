/*
 * Builds the ordering screen's view model on demand from five injected providers, one for each
 * constructor argument. The constructor only stores the providers. Each get call asks every
 * provider for a value and constructs a new OrderingFragmentVM from them, and the factory keeps no
 * other state.
 */
package app.ordering.bindings;

import android.app.Application;

import javax.inject.Provider;

import app.domain.repository.CartRepository;
import app.domain.repository.OrdersRepository;
import app.domain.repository.StoreRepository;

import dagger.internal.Factory;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM;

public final class OrderingFragmentVmFactory implements Factory {
    /**
     * Supplies the Application passed first to the view model.
     */
    public final Provider<Application> applicationProvider;
    /**
     * Supplies the Configurator passed second to the view model.
     */
    public final Provider<Configurator> configuratorProvider;
    /**
     * This provider supplies the CartRepository argument, the next one the StoreRepository, then
     * the OrdersRepository.
     */
    public final Provider<CartRepository> cartRepositoryProvider;
    public final Provider<StoreRepository> storeRepositoryProvider;
    public final Provider<OrdersRepository> ordersRepositoryProvider;

    /**
     * Storing the providers without calling them means no dependency is resolved until get runs,
     * so building the factory never triggers repository creation.
     */
    public OrderingFragmentVmFactory(Provider<Application> applicationProvider, Provider<Configurator> configuratorProvider, Provider<CartRepository> cartRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<OrdersRepository> ordersRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.ordersRepositoryProvider = ordersRepositoryProvider;
    }

    /**
     * Every call returns a new view model instance. If any provider throws, the exception
     * propagates and no view model is built.
     */
    @Override
    public Object get() {
        // Argument order must match the OrderingFragmentVM constructor: application, configurator,
        // cart, store, orders.
        return new OrderingFragmentVM((Application) this.applicationProvider.get(), (Configurator) this.configuratorProvider.get(), (CartRepository) this.cartRepositoryProvider.get(), (StoreRepository) this.storeRepositoryProvider.get(), (OrdersRepository) this.ordersRepositoryProvider.get());
    }
}
