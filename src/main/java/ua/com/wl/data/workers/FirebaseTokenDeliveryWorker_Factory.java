/*
 * Keeps the AuthDataStore and ConsumerInteractor providers for FirebaseTokenDeliveryWorker until
 * FirebaseTokenDeliveryWorker_Factory_Impl builds a worker from them.
 */
package ua.com.wl.data.workers;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.dlp.data.store.AuthDataStore;
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FirebaseTokenDeliveryWorker_Factory {
  public final Provider<AuthDataStore> authDataStoreProvider;

  public final Provider<ConsumerInteractor> consumerInteractorProvider;

  /**
   * The constructor only assigns the two providers and queries neither, so creating this holder
   * does not trigger dependency resolution.
   */
  public FirebaseTokenDeliveryWorker_Factory(Provider<AuthDataStore> authDataStoreProvider,
      Provider<ConsumerInteractor> consumerInteractorProvider) {
    this.authDataStoreProvider = authDataStoreProvider;
    this.consumerInteractorProvider = consumerInteractorProvider;
  }
}
