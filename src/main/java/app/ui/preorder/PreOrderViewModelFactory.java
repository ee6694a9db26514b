/*
 * Creates a PreOrderFragmentVM from a Bundle plus the application and orders repository, which it
 * takes from PreOrderDependencies' providers on each create call.
 */
package app.ui.preorder;

import android.app.Application;
import android.os.Bundle;

import app.di.lifecycle.factory.creator.ViewModelCreator;
import app.domain.repository.OrdersRepository;

import androidx.lifecycle.ViewModel;

import ua.com.wl.presentation.screens.pre_order.PreOrderFragmentVM;

public final class PreOrderViewModelFactory implements ViewModelCreator {
    public final PreOrderDependencies dependencies;

    public PreOrderViewModelFactory(PreOrderDependencies preOrderDependencies) {
        this.dependencies = preOrderDependencies;
    }

    @Override
    public ViewModel create(Bundle bundle) {
        // The bundle is passed through unchanged; the casts match the providers' declared types.
        return new PreOrderFragmentVM(bundle, (Application) this.dependencies.applicationProvider.get(), (OrdersRepository) this.dependencies.repositoryProvider.get());
    }
}
