/*
 * Holds the two providers that RefreshTokenWorker needs; RefreshTokenWorker_Factory_Impl reads
 * them later when it creates a worker.
 */
package ua.com.wl.data.workers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ua.com.wl.dlp.domain.interactors.AuthInteractor;
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RefreshTokenWorker_Factory {
  /**
   * This field is typed with Dagger's internal Provider, while the consumer provider below uses
   * javax.inject.Provider; both expose get, so the Impl class calls them the same way.
   */
  public final Provider<AuthInteractor> authInteractorProvider;

  public final javax.inject.Provider<ConsumerInteractor> consumerInteractorProvider;

  public RefreshTokenWorker_Factory(Provider<AuthInteractor> authInteractorProvider,
      javax.inject.Provider<ConsumerInteractor> consumerInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.consumerInteractorProvider = consumerInteractorProvider;
  }
}
