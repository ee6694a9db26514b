/*
 * Makes one worker type from the context and parameters it is given; create returns the base
 * ListenableWorker type, not T.
 */
package ua.com.wl.core.di.dagger.factories.assisted

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Assisted factory of a worker: WorkManager supplies the context and the parameters.
 */
interface AssistedListenableWorkerFactory<T : ListenableWorker> {

    fun create(context: Context, workerParams: WorkerParameters): ListenableWorker
}
