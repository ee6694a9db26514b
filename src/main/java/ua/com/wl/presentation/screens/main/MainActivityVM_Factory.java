/*
 * Every dependency is resolved lazily. The constructor only stores the seven sources, and each
 * get() call asks all of them for a value and builds a separate MainActivityVM. The field names
 * use interactor wording while the provided types are repositories; for example,
 * cartInteractorProvider yields a CartRepository, so go by the types when wiring.
 */
package ua.com.wl.presentation.screens.main;

import android.app.Application;

import app.domain.repository.CartRepository;
import app.domain.repository.OrdersRepository;
import app.domain.repository.ProfileRepository;
import app.domain.repository.StoreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;

/**
 * Builds MainActivityVM for the activity from the shared Application and providers for
 * configurator, cart, shops, orders, consumer and the business info store.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityVM_Factory implements Factory<MainActivityVM> {
  /**
   * The InstanceFactory holds one Application, returned by get() on every call.
   */
  public final InstanceFactory<Application> applicationProvider;

  public final Provider<Configurator> configuratorProvider;

  public final Provider<CartRepository> cartInteractorProvider;

  public final Provider<StoreRepository> shopsInteractorProvider;

  public final Provider<OrdersRepository> ordersInteractorProvider;

  public final Provider<ProfileRepository> consumerInteractorProvider;

  public final Provider<BusinessDataStore> businessDataStoreProvider;

  /**
   * Each parameter has a distinct generic type. Passing providers in the wrong order therefore
   * fails to compile instead of silently mixing dependencies.
   */
  public MainActivityVM_Factory(InstanceFactory<Application> applicationProvider,
      Provider<Configurator> configuratorProvider,
      Provider<CartRepository> cartInteractorProvider,
      Provider<StoreRepository> shopsInteractorProvider,
      Provider<OrdersRepository> ordersInteractorProvider,
      Provider<ProfileRepository> consumerInteractorProvider,
      Provider<BusinessDataStore> businessDataStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.configuratorProvider = configuratorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.shopsInteractorProvider = shopsInteractorProvider;
    this.ordersInteractorProvider = ordersInteractorProvider;
    this.consumerInteractorProvider = consumerInteractorProvider;
    this.businessDataStoreProvider = businessDataStoreProvider;
  }

  /**
   * Unlike the other screen factories here, the application source is typed
   * InstanceFactory<Application>, so get() returns an Application with no cast. The remaining
   * values are passed in the MainActivityVM constructor's parameter order.
   */
  @Override
  public final MainActivityVM get() {
    return new MainActivityVM(applicationProvider.get(), configuratorProvider.get(), cartInteractorProvider.get(), shopsInteractorProvider.get(), ordersInteractorProvider.get(), consumerInteractorProvider.get(), businessDataStoreProvider.get());
  }
}
