/*
 * Supplies EstablishmentsFragmentVM instances through Dagger's Factory interface without any
 * caller input. The constructor stores five providers, which are only read in get(). get() asks
 * each provider for a value and hands them to the view model constructor in field order. Every
 * get() call returns a new view model.
 */
package ua.com.wl.presentation.screens.establishments;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;
import ua.com.wl.dlp.domain.interactors.ShopsInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EstablishmentsFragmentVM_Factory implements Factory<EstablishmentsFragmentVM> {
  // Untyped InstanceFactory; get() casts its value to Application, which fails at runtime if
  // something else is bound.
  public final InstanceFactory applicationProvider;

  public final Provider<Configurator> configuratorProvider;

  public final Provider<ShopsInteractor> shopsInteractorProvider;

  public final Provider<BusinessDataStore> businessDataStoreProvider;

  public final Provider<ConsumerInteractor> consumerInteractorProvider;

  public EstablishmentsFragmentVM_Factory(InstanceFactory applicationProvider,
      Provider<Configurator> configuratorProvider,
      Provider<ShopsInteractor> shopsInteractorProvider,
      Provider<BusinessDataStore> businessDataStoreProvider,
      Provider<ConsumerInteractor> consumerInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.configuratorProvider = configuratorProvider;
    this.shopsInteractorProvider = shopsInteractorProvider;
    this.businessDataStoreProvider = businessDataStoreProvider;
    this.consumerInteractorProvider = consumerInteractorProvider;
  }

  @Override
  @SuppressWarnings({
      "nullness:assignment.type.incompatible",
      "nullness:argument"
  })
  public final EstablishmentsFragmentVM get() {
    // Order is application, configurator, shops interactor, business data store, consumer
    // interactor. The last two are swapped relative to CitySelectorFragmentVM's constructor, so
    // argument lists cannot be copied between these view models unchanged.
    return new EstablishmentsFragmentVM((Application) applicationProvider.get(), configuratorProvider.get(), shopsInteractorProvider.get(), businessDataStoreProvider.get(), consumerInteractorProvider.get());
  }
}
