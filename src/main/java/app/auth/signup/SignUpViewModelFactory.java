/*
 * Builds the sign-up view model by resolving the four providers in SignUpDependencies on each
 * create call and passing them, together with the incoming extras, to SignUpFragmentVM.
 */
package app.auth.signup;

import android.app.Application;
import android.os.Bundle;

import app.domain.repository.AuthRepository;
import app.domain.repository.StoreRepository;
import app.di.lifecycle.factory.creator.ViewModelCreator;

import androidx.lifecycle.ViewModel;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragmentVM;

public final class SignUpViewModelFactory implements ViewModelCreator {
    public final SignUpDependencies dependencies;

    @Override
    public ViewModel create(Bundle extras) {
        // Providers are asked again on every call, so whether view models share repository
        // instances depends on how each provider is scoped.
        SignUpDependencies deps = dependencies;
        Application application = deps.application.get();
        Configurator configurator = deps.configurator.get();
        AuthRepository authRepository = deps.authRepository.get();
        StoreRepository storeRepository = deps.storeRepository.get();
        return new SignUpFragmentVM(extras, application, configurator, authRepository, storeRepository);
    }

    public SignUpViewModelFactory(SignUpDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
