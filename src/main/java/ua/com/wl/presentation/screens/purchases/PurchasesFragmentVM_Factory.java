/*
 * Supplies PurchasesFragmentVM instances to Dagger from the bound Application plus orders, auth
 * and configuration providers. The constructor only stores these sources. Every get() call
 * resolves the three providers and hands them, with the Application, to the view model's
 * constructor in a fixed order.
 */
package ua.com.wl.presentation.screens.purchases;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.domain.interactors.AuthInteractor;
import ua.com.wl.dlp.domain.interactors.OrdersInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchasesFragmentVM_Factory implements Factory<PurchasesFragmentVM> {
  // This is a raw InstanceFactory, and get() reads its instance field directly and casts it to
  // Application.
  public final InstanceFactory application;

  public final Provider<OrdersInteractor> ordersInteractorProvider;

  public final Provider<AuthInteractor> authInteractorProvider;

  public final Provider<Configurator> configuratorProvider;

  public PurchasesFragmentVM_Factory(InstanceFactory applicationParam,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<Configurator> configuratorProvider) {
    this.application = applicationParam;
    this.ordersInteractorProvider = ordersInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.configuratorProvider = configuratorProvider;
  }

  @Override
  public PurchasesFragmentVM get() {
    // Argument order must match the view model constructor: the Application, then orders, then
    // auth, then the Configurator.
    return new PurchasesFragmentVM((Application) application.instance, ordersInteractorProvider.get(), authInteractorProvider.get(), configuratorProvider.get());
  }
}
