/*
 * Creates a token delivery worker on each call to create and forwards the context and worker
 * parameters unchanged. The auth store and profile repository are fetched from their providers
 * inside create, not when this creator is constructed.
 */
package app.di.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.di.lifecycle.factory.creator.WorkerCreator;

import ua.com.wl.data.workers.FirebaseTokenDeliveryWorker;

public final class FirebaseTokenDeliveryWorkerFactory implements WorkerCreator {
    public final FirebaseTokenDeliveryFactories factories;

    public FirebaseTokenDeliveryWorkerFactory(FirebaseTokenDeliveryFactories factories) {
        this.factories = factories;
    }

    @Override
    public ListenableWorker create(Context appContext, WorkerParameters extras) {
        return new FirebaseTokenDeliveryWorker(
                appContext,
                extras,
                factories.authStoreProvider.get(),
                factories.tokenSourceProvider.get()
        );
    }
}
