/*
 * Bundles lazy providers for the Application and the orders repository, which
 * OrderFragmentVMProvider resolves each time it builds an OrderFragmentVM.
 */
package ua.com.wl.presentation.screens.order;

import android.app.Application;

import app.domain.repository.OrdersRepository;

public final class OrderFragmentVMDependencies {

    public final javax.inject.Provider<Application> application;

    public final javax.inject.Provider<OrdersRepository> orderInteractor;

    public OrderFragmentVMDependencies(javax.inject.Provider<Application> application, javax.inject.Provider<OrdersRepository> orderInteractor) {
        this.application = application;
        this.orderInteractor = orderInteractor;
    }
}
