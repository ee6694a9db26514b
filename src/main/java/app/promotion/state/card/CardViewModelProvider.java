/*
 * Dagger factory that builds a card-screen view model from three injected providers each time get
 * is called. Nothing is cached, so every call returns a separate instance.
 */
package app.promotion.state.card;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.card.CardFragmentVM;

import app.domain.repository.ProfileRepository;

public final class CardViewModelProvider implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<Configurator> configuratorProvider;
    public final Provider<ProfileRepository> repositoryProvider;

    public CardViewModelProvider(Provider<Application> applicationProvider, Provider<Configurator> configuratorProvider, Provider<ProfileRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The providers are resolved at call time in constructor order: application, configurator,
        // then profile repository.
        return new CardFragmentVM(this.applicationProvider.get(), this.configuratorProvider.get(), this.repositoryProvider.get());
    }
}
