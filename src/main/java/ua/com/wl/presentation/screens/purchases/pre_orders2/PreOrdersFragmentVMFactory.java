/*
 * Provides PreOrdersFragmentVM instances for dependency injection by combining an Application and
 * an OrdersRepository taken from their providers.
 */
package ua.com.wl.presentation.screens.purchases.pre_orders2;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.domain.repository.OrdersRepository;

import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragmentVM;

public final class PreOrdersFragmentVMFactory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<OrdersRepository> interactorProvider;

    public PreOrdersFragmentVMFactory(Provider<Application> applicationProvider, Provider<OrdersRepository> interactorProvider) {
        this.applicationProvider = applicationProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        OrdersRepository ordersRepository = this.interactorProvider.get();
        // The providers are queried on every get, so each call yields a new view model built from
        // their current values.
        return new PreOrdersFragmentVM(application, ordersRepository);
    }
}
