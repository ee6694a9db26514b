/*
 * Bundles the two providers that the rate screen's view model needs, holding them as providers so
 * get() runs when OrderRateVMProvider builds the view model, not here.
 */
package ua.com.wl.presentation.screens.order.rate;

import android.app.Application;

import app.domain.repository.OrdersRepository;

public final class OrderRateVMDependencies {

    public final javax.inject.Provider<Application> application;

    public final javax.inject.Provider<OrdersRepository> orderInteractor;

    public OrderRateVMDependencies(javax.inject.Provider<Application> application, javax.inject.Provider<OrdersRepository> orderInteractor) {
        this.application = application;
        this.orderInteractor = orderInteractor;
    }
}
