/*
 * Builds the sign-in view model. Each create call resolves the four providers held in
 * SignInDependencies and passes them, together with the incoming extras, to the SignInFragmentVM
 * constructor.
 */
package app.auth.signin;

import android.app.Application;
import android.os.Bundle;

import app.domain.repository.AuthRepository;
import app.domain.repository.ProfileRepository;
import app.di.lifecycle.factory.creator.ViewModelCreator;

import androidx.lifecycle.ViewModel;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragmentVM;

public final class SignInViewModelFactory implements ViewModelCreator {
    public final SignInDependencies dependencies;

    @Override
    public ViewModel create(Bundle extras) {
        // Every create call asks each provider again, so whether two view models share repository
        // instances depends on how the providers are scoped.
        SignInDependencies deps = dependencies;
        Application application = deps.application.get();
        Configurator configurator = deps.configurator.get();
        AuthRepository authRepository = deps.authRepository.get();
        ProfileRepository profileRepository = deps.profileRepository.get();
        return new SignInFragmentVM(extras, application, configurator, authRepository, profileRepository);
    }

    public SignInViewModelFactory(SignInDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
