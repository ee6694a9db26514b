/*
 * Creates a ShopFragmentVM from a Bundle of arguments plus the application and store repository
 * taken from ShopDependencies.
 */
package shop;

import android.app.Application;
import android.os.Bundle;

import app.di.lifecycle.factory.creator.ViewModelCreator;
import app.domain.repository.StoreRepository;

import androidx.lifecycle.ViewModel;

import ua.com.wl.presentation.screens.shop.ShopFragmentVM;

public final class ShopViewModelFactory implements ViewModelCreator {

    public final ShopDependencies dependencies;

    public ShopViewModelFactory(ShopDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ViewModel create(Bundle bundle) {
        ShopDependencies dependencies = this.dependencies;
        // The providers are resolved again on every create call, so each view model gets whatever
        // they return at that time.
        return new ShopFragmentVM(bundle, (Application) dependencies.application.get(), (StoreRepository) dependencies.repository.get());
    }
}
