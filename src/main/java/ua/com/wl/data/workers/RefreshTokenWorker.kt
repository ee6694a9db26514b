/*
 * Background WorkManager job that refreshes the auth session, but only after a consumer profile
 * loads. The two interactors are injected, while context and worker parameters come through the
 * assisted Factory. A successful refresh ends the work. A failed or throwing refresh asks
 * WorkManager to retry later.
 */
package ua.com.wl.data.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ua.com.wl.core.di.dagger.factories.assisted.AssistedListenableWorkerFactory
import ua.com.wl.dlp.domain.interactors.AuthInteractor
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor

internal class RefreshTokenWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted parameters: WorkerParameters,
    private val authInteractor: AuthInteractor,
    private val consumerInteractor: ConsumerInteractor
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // This call is outside the try, so an exception here propagates out of doWork instead of
        // turning into a retry.
        val profile = consumerInteractor.getProfile()
        // If there is no profile value, or the result is of another type, the work ends as success
        // without any refresh.
        if ((profile as? ua.com.wl.dlp.domain.Result<*>)?.getOrNull() == null) return Result.success()

        return try {
            if (authInteractor.refreshSession() is ua.com.wl.dlp.domain.Result.Success<*>) {
                Result.success()
            } else {
                Result.retry()
            }
        } catch (e: Exception) {
            Result.retry()
        }
    }

    @AssistedFactory
    interface Factory : AssistedListenableWorkerFactory<RefreshTokenWorker>
}
