package ua.com.wl.presentation.screens.main;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.domain.interactors.CartInteractor;
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;
import ua.com.wl.dlp.domain.interactors.ShopsInteractor;

/**
 * Builds MainActivityVM for the activity from the shared Application and providers for
 * configurator, cart, shops and consumer.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityVM_Factory implements Factory<MainActivityVM> {
  /**
   * The InstanceFactory holds one Application, which the cast in get() relies on being the stored
   * object's type.
   */
  public final InstanceFactory applicationProvider;

  public final Provider<Configurator> configuratorProvider;

  public final Provider<CartInteractor> cartInteractorProvider;

  public final Provider<ShopsInteractor> shopsInteractorProvider;

  public final Provider<ConsumerInteractor> consumerInteractorProvider;

  public MainActivityVM_Factory(InstanceFactory applicationProvider,
      Provider<Configurator> configuratorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<ShopsInteractor> shopsInteractorProvider,
      Provider<ConsumerInteractor> consumerInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.configuratorProvider = configuratorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.shopsInteractorProvider = shopsInteractorProvider;
    this.consumerInteractorProvider = consumerInteractorProvider;
  }

  @Override
  public final MainActivityVM get() {
    // Providers are called in constructor argument order; a new MainActivityVM results on each
    // call.
    return new MainActivityVM((Application) applicationProvider.instance, configuratorProvider.get(), cartInteractorProvider.get(), shopsInteractorProvider.get(), consumerInteractorProvider.get());
  }
}
