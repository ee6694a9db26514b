/*
 * Each get() call asks both providers for a value at that moment and passes the application first
 * and the repository second to a new view model. Nothing is cached, so repeated calls give
 * separate instances, and the providers are read only in get().
 */
package orders.list;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.domain.repository.OrdersRepository;

import ua.com.wl.presentation.screens.purchases.orders.OrdersFragmentVM;

/**
 * Builds the orders view model from the application and an orders repository.
 */
public final class OrdersViewModel_Factory implements Factory {
    public final Provider<Application> applicationProvider;

    public final Provider<OrdersRepository> ordersRepositoryProvider;

    public OrdersViewModel_Factory(Provider<Application> applicationProvider, Provider<OrdersRepository> ordersRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.ordersRepositoryProvider = ordersRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new OrdersFragmentVM(this.applicationProvider.get(), this.ordersRepositoryProvider.get());
    }
}
