/*
 * Builds OrderRateFragmentVM on request: create reads the application and orders repository from
 * the shared dependencies and passes them, with the args bundle, to the view model.
 */
package ua.com.wl.presentation.screens.order.rate;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.di.lifecycle.factory.creator.ViewModelCreator;
import app.domain.repository.OrdersRepository;

public final class OrderRateVMProvider implements ViewModelCreator {

    public final OrderRateVMDependencies dependencies;

    public OrderRateVMProvider(OrderRateVMDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ViewModel create(Bundle args) {
        // Each create call resolves both providers again, just before the view model is
        // constructed.
        Application application = this.dependencies.application.get();
        OrdersRepository orderInteractor = this.dependencies.orderInteractor.get();
        return new OrderRateFragmentVM(args, application, orderInteractor);
    }
}
