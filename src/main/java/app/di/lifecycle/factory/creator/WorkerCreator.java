/*
 * Builds a worker of type T from the app context and WorkManager's parameters.
 */
package app.di.lifecycle.factory.creator;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerCreator<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters workerParameters);
}
