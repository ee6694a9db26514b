/*
 * Builds OrderFragmentVM instances on request. Each create call resolves both providers held in
 * OrderFragmentVMDependencies and passes them to the view model together with the screen's
 * argument bundle.
 */
package ua.com.wl.presentation.screens.order;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.di.lifecycle.factory.creator.ViewModelCreator;
import app.domain.repository.OrdersRepository;

public final class OrderFragmentVMProvider implements ViewModelCreator {

    public final OrderFragmentVMDependencies dependencies;

    public OrderFragmentVMProvider(OrderFragmentVMDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ViewModel create(Bundle args) {
        // The providers are resolved inside create rather than in the constructor, so each view
        // model gets what the providers return at the moment it is built.
        Application application = this.dependencies.application.get();
        OrdersRepository orderInteractor = this.dependencies.orderInteractor.get();
        return new OrderFragmentVM(args, application, orderInteractor);
    }
}
