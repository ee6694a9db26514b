/*
 * Implements FirebaseTokenDeliveryWorker.Factory by combining the caller's context and
 * WorkerParameters with dependencies fetched from the delegate holder's two providers.
 */
package ua.com.wl.data.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import ua.com.wl.dlp.data.store.AuthDataStore;
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;

@DaggerGenerated
public final class FirebaseTokenDeliveryWorker_Factory_Impl implements FirebaseTokenDeliveryWorker.Factory {
  public final FirebaseTokenDeliveryWorker_Factory delegateFactory;

  public FirebaseTokenDeliveryWorker_Factory_Impl(FirebaseTokenDeliveryWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * On every call it resolves the auth data store first and then the consumer interactor, and
   * passes both after context and workerParams to the worker constructor.
   */
  @Override
  public final ListenableWorker create(Context context, WorkerParameters workerParams) {
    FirebaseTokenDeliveryWorker_Factory factory = this.delegateFactory;
    AuthDataStore authDataStore = factory.authDataStoreProvider.get();
    ConsumerInteractor consumerInteractor = factory.consumerInteractorProvider.get();
    return new FirebaseTokenDeliveryWorker(context, workerParams, authDataStore, consumerInteractor);
  }
}
