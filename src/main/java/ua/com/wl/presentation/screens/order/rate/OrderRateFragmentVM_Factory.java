/*
 * Stores the dependency sources for an OrderRateFragmentVM, which OrderRateFragmentVM_Factory_Impl
 * combines with a Bundle when it builds one. The class offers no get method, so these public
 * fields are its only interface, and the Impl reads them directly.
 */
package ua.com.wl.presentation.screens.order.rate;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;
import ua.com.wl.dlp.domain.interactors.OrdersInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderRateFragmentVM_Factory {
  public final InstanceFactory<Application> application;

  public final Provider<OrdersInteractor> ordersInteractorProvider;

  public final Provider<ConsumerInteractor> consumerInteractorProvider;

  public final Provider<Configurator> configuratorProvider;

  /**
   * Arguments are stored as given, and no get is called here. A provider is first asked for a
   * value only when the Impl's create runs.
   */
  public OrderRateFragmentVM_Factory(InstanceFactory<Application> application,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<ConsumerInteractor> consumerInteractorProvider,
      Provider<Configurator> configuratorProvider) {
    this.application = application;
    this.ordersInteractorProvider = ordersInteractorProvider;
    this.consumerInteractorProvider = consumerInteractorProvider;
    this.configuratorProvider = configuratorProvider;
  }
}
