/*
 * Holds the four providers that a ConsumerSyncWorker needs, so that
 * ConsumerSyncWorker_Factory_Impl can draw dependencies from them whenever it builds a worker.
 */
package ua.com.wl.data.workers;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;
import ua.com.wl.dlp.domain.interactors.ShopsInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConsumerSyncWorker_Factory {
  /**
   * The fields are public and final so that ConsumerSyncWorker_Factory_Impl can read each provider
   * directly; each is set once in the constructor.
   */
  public final Provider<Configurator> configuratorProvider;

  public final Provider<ShopsInteractor> shopsInteractorProvider;

  public final Provider<ConsumerInteractor> consumerInteractorProvider;

  public final Provider<BusinessDataStore> businessDataStoreProvider;

  /**
   * The constructor only stores the providers without calling them, so no dependency is resolved
   * until a worker is actually built.
   */
  public ConsumerSyncWorker_Factory(Provider<Configurator> configuratorProvider,
      Provider<ShopsInteractor> shopsInteractorProvider,
      Provider<ConsumerInteractor> consumerInteractorProvider,
      Provider<BusinessDataStore> businessDataStoreProvider) {
    this.configuratorProvider = configuratorProvider;
    this.shopsInteractorProvider = shopsInteractorProvider;
    this.consumerInteractorProvider = consumerInteractorProvider;
    this.businessDataStoreProvider = businessDataStoreProvider;
  }
}
