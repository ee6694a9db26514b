/*
 * Holds the four dependency sources needed to build an OrderFragmentVM but builds nothing itself,
 * since it has no get method. OrderFragmentVM_Factory_Impl reads these public fields when its
 * create method runs and adds the Bundle.
 */
package ua.com.wl.presentation.screens.order;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.domain.interactors.OrdersInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderFragmentVM_Factory {
  /**
   * An InstanceFactory wraps one Application that already exists, so each get call returns that
   * same object.
   */
  public final InstanceFactory<Application> application;

  public final Provider<OrdersInteractor> ordersInteractorProvider;

  public final Provider<Configurator> configuratorProvider;

  public final Provider<BusinessDataStore> businessDataStoreProvider;

  /**
   * The constructor only stores references and asks no provider for a value. Dependencies are
   * resolved later, on each create call in the Impl.
   */
  public OrderFragmentVM_Factory(InstanceFactory<Application> application,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<Configurator> configuratorProvider,
      Provider<BusinessDataStore> businessDataStoreProvider) {
    this.application = application;
    this.ordersInteractorProvider = ordersInteractorProvider;
    this.configuratorProvider = configuratorProvider;
    this.businessDataStoreProvider = businessDataStoreProvider;
  }
}
