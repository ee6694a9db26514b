package app.ordering.bindings;

import android.app.Application;

import javax.inject.Provider;

import app.domain.repository.CartRepository;
import app.domain.repository.OrdersRepository;
import app.domain.repository.StoreRepository;

import dagger.internal.Factory;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM;

/**
 * Injection factory that builds a fresh OrderingFragmentVM on every get call, pulling each
 * dependency from its provider at that moment.
 */
public final class OrderingFragmentVmFactory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<Configurator> configuratorProvider;
    /**
     * Field names do not match their types; this provider supplies the CartRepository argument,
     * the next one the StoreRepository, then the OrdersRepository.
     */
    public final Provider<CartRepository> interactorProvider;
    public final Provider<StoreRepository> preOrderProvider;
    public final Provider<OrdersRepository> repositoryProvider;

    public OrderingFragmentVmFactory(Provider<Application> applicationProvider, Provider<Configurator> configuratorProvider, Provider<CartRepository> interactorProvider, Provider<StoreRepository> preOrderProvider, Provider<OrdersRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.interactorProvider = interactorProvider;
        this.preOrderProvider = preOrderProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the OrderingFragmentVM constructor: application, configurator,
        // catalog, store, notification.
        return new OrderingFragmentVM((Application) this.applicationProvider.get(), (Configurator) this.configuratorProvider.get(), (CartRepository) this.interactorProvider.get(), (StoreRepository) this.preOrderProvider.get(), (OrdersRepository) this.repositoryProvider.get());
    }
}
