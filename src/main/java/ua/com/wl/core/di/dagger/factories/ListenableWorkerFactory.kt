/*
 * Lets WorkManager build workers through assisted factories that Dagger supplies in a map keyed by
 * worker class. createWorker turns the class name into a Class, looks for an exact key and then
 * for the first registered subtype, and hands the context and parameters to that factory. Every
 * failure path returns null instead of throwing.
 */
package ua.com.wl.core.di.dagger.factories

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Singleton
import ua.com.wl.core.di.dagger.factories.assisted.AssistedListenableWorkerFactory

@Singleton
class ListenableWorkerFactory @Inject constructor(
    val factories: Map<Class<*>, @JvmSuppressWildcards AssistedListenableWorkerFactory<*>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {

        // An unknown or unloadable class name yields null, which tells WorkManager that this
        // factory does not create the worker.
        val optionalWorkerClass = try {
            Class.forName(workerClassName)
        } catch (e: Exception) {
            return null
        }

        var optionalFactory = factories[optionalWorkerClass]

        // Falls back to the first registered subtype of the requested class
        if (optionalFactory == null) {
            for (entry in factories.entries) {
                // Example: a request for an abstract base worker matches whichever registered
                // subclass the map iterates to first, so with several subclasses the choice
                // depends on map order.
                if (optionalWorkerClass.isAssignableFrom(entry.key)) {
                    optionalFactory = entry.value
                    break
                }
            }
        }

        val optionalFactoriesV = optionalFactory ?: return null

        // Exceptions from the assisted factory are discarded and give null, the same result as an
        // unmatched class.
        try {
            return optionalFactoriesV.create(appContext, workerParameters)
        } catch (e: Exception) {}

        return null
    }
}
