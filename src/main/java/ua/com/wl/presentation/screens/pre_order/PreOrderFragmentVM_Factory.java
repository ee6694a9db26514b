/*
 * Keeps the application, orders interactor and configurator sources needed for a
 * PreOrderFragmentVM without building one itself. PreOrderFragmentVM_Factory_Impl reads these
 * fields when it is asked to create the view model with a Bundle.
 */
package ua.com.wl.presentation.screens.pre_order;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.domain.interactors.OrdersInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreOrderFragmentVM_Factory {
  public final InstanceFactory<Application> application;

  public final Provider<OrdersInteractor> ordersInteractorProvider;

  public final Provider<Configurator> configuratorProvider;

  /**
   * Only stores the three references. The providers are first asked for values inside the Impl's
   * create, not here.
   */
  public PreOrderFragmentVM_Factory(InstanceFactory<Application> application,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<Configurator> configuratorProvider) {
    this.application = application;
    this.ordersInteractorProvider = ordersInteractorProvider;
    this.configuratorProvider = configuratorProvider;
  }
}
