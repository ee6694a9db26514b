/*
 * Holds the three providers a ChainFragmentVM needs, which the constructor stores unchanged. The
 * class has no get() and does not implement Factory, so it cannot build the view model itself.
 * ChainFragmentVM_Factory_Impl reads these public fields and adds the caller's Bundle.
 */
package ua.com.wl.presentation.screens.chain;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.domain.interactors.ShopsInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChainFragmentVM_Factory {
  public final InstanceFactory applicationProvider;

  public final Provider<ShopsInteractor> shopsInteractorProvider;

  public final Provider<Configurator> configuratorProvider;

  public ChainFragmentVM_Factory(InstanceFactory applicationProvider,
      Provider<ShopsInteractor> shopsInteractorProvider,
      Provider<Configurator> configuratorProvider) {
    this.applicationProvider = applicationProvider;
    this.shopsInteractorProvider = shopsInteractorProvider;
    this.configuratorProvider = configuratorProvider;
  }
}
