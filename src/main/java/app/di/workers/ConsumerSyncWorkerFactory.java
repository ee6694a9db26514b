/*
 * Builds a consumer sync worker on request and passes the app context and worker parameters
 * through unchanged. It calls get() on each provider in the shared bundle at creation time, so
 * every new worker receives whatever the providers return at that moment.
 */
package app.di.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.di.lifecycle.factory.creator.WorkerCreator;

public final class ConsumerSyncWorkerFactory implements WorkerCreator {
    public final ConsumerSyncFactories factories;

    public ConsumerSyncWorkerFactory(ConsumerSyncFactories factories) {
        this.factories = factories;
    }

    @Override
    public ListenableWorker create(Context appContext, WorkerParameters extras) {
        return new ua.com.wl.data.workers.ConsumerSyncWorker(
                appContext,
                extras,
                factories.configuratorProvider.get(),
                factories.workerSourceProvider.get(),
                factories.tokenSourceProvider.get()
        );
    }
}
