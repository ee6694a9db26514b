/*
 * Implements RefreshTokenWorker.Factory: create merges the caller's context and WorkerParameters
 * with an AuthInteractor and a ConsumerInteractor drawn from the delegate's providers.
 */
package ua.com.wl.data.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import ua.com.wl.dlp.domain.interactors.AuthInteractor;
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;

@DaggerGenerated
public final class RefreshTokenWorker_Factory_Impl implements RefreshTokenWorker.Factory {
  public final RefreshTokenWorker_Factory delegateFactory;

  public RefreshTokenWorker_Factory_Impl(RefreshTokenWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Both providers are queried on each call, the auth provider first, so every worker receives
   * whatever the providers return at that moment.
   */
  @Override
  public final ListenableWorker create(Context context, WorkerParameters workerParams) {
    RefreshTokenWorker_Factory factory = this.delegateFactory;
    AuthInteractor authInteractor = factory.authInteractorProvider.get();
    ConsumerInteractor consumerInteractor = factory.consumerInteractorProvider.get();
    return new RefreshTokenWorker(context, workerParams, authInteractor, consumerInteractor);
  }
}
