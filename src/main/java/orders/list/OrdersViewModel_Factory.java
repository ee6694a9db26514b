package orders.list;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.domain.repository.OrdersRepository;

import ua.com.wl.presentation.screens.purchases.orders.OrdersFragmentVM;

/**
 * Builds the orders view model from the application and a notification repository.
 */
public final class OrdersViewModel_Factory implements Factory {
    public final Provider<Application> applicationProvider;

    public final Provider<OrdersRepository> notificationRepositoryProvider;

    public OrdersViewModel_Factory(Provider<Application> applicationProvider, Provider<OrdersRepository> notificationRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
    }

    /**
     * Each call asks both providers anew, so a new view model gets whatever instances the
     * providers return.
     */
    @Override
    public final Object get() {
        return new OrdersFragmentVM(this.applicationProvider.get(), this.notificationRepositoryProvider.get());
    }
}
