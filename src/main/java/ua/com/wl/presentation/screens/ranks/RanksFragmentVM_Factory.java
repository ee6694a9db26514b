/*
 * Builds RanksFragmentVM instances for Dagger from the bound Application, a ConsumerInteractor
 * provider and a Configurator provider. The constructor just stores the three sources. Each get()
 * call reads the Application from the InstanceFactory's instance field and resolves both providers
 * before constructing the view model.
 */
package ua.com.wl.presentation.screens.ranks;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RanksFragmentVM_Factory implements Factory<RanksFragmentVM> {
  public final InstanceFactory application;

  public final Provider<ConsumerInteractor> consumerInteractorProvider;

  public final Provider<Configurator> configuratorProvider;

  public RanksFragmentVM_Factory(InstanceFactory applicationParam,
      Provider<ConsumerInteractor> consumerInteractorProvider,
      Provider<Configurator> configuratorProvider) {
    this.application = applicationParam;
    this.consumerInteractorProvider = consumerInteractorProvider;
    this.configuratorProvider = configuratorProvider;
  }

  @Override
  public RanksFragmentVM get() {
    // The cast is required because the raw InstanceFactory exposes its instance as Object.
    return new RanksFragmentVM((Application) application.instance, consumerInteractorProvider.get(), configuratorProvider.get());
  }
}
