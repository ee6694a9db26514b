/*
 * Groups the application and orders-repository providers so that PreOrderViewModelFactory can take
 * fresh values from them each time it creates a view model.
 */
package app.ui.preorder;

import android.app.Application;

import app.domain.repository.OrdersRepository;

import javax.inject.Provider;

public final class PreOrderDependencies {
    public final Provider<Application> applicationProvider;
    public final Provider<OrdersRepository> repositoryProvider;

    public PreOrderDependencies(Provider<Application> applicationProvider, Provider<OrdersRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
