/*
 * Runs a background sync of the consumer's profile, QR code and current rank, then the current
 * shop's details, in that order. The step name in the input data picks which of the two groups
 * run, and enqueueSync always asks for ALL. In the consumer group, the first call that returns a
 * Failure ends the work at once as a failed Result with a readable message, and the later calls
 * are skipped. Thrown exceptions also end as a failed Result. Loading the profile first fetches
 * the Firebase messaging token, suspending through FcmTokenListener while that task is still
 * pending.
 */
package ua.com.wl.data.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import ua.com.wl.core.extensions.work.enqueueReplacingWork
import app.domain.repository.ProfileRepository
import app.domain.repository.StoreRepository
import app.coroutines.profileRequest
import app.coroutines.currentLanguage
import ua.com.wl.dlp.utils.buildErrorMessage
import app.diff.CoroutineDispatchers
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.gms.tasks.TaskExecutors
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.domain.Result.Failure

class ConsumerSyncWorker constructor(
    context: Context,
    parameters: WorkerParameters,
    val configurator: Configurator,
    val shopsInteractor: StoreRepository,
    val consumerInteractor: ProfileRepository
) : CoroutineWorker(context, parameters) {

    companion object {
        /**
         * Output-data key under which errorResult stores the message for observers of the request
         * id.
         */
        private const val KEY_ERROR_MESSAGE = "error_msg"
        /**
         * Input-data key holding a WorkStep name, read once when the worker is constructed.
         */
        private const val KEY_WORK_STEP = "work_step"

        /**
         * Enqueues a full sync under the worker's unique name, replacing a pending one, and
         * returns the request id to observe.
         */
        fun enqueueSync(context: Context?): java.util.UUID {
            val request = androidx.work.OneTimeWorkRequestBuilder<ConsumerSyncWorker>()
                .addTag(WorkStep.ALL.name)
                .setInputData(Data.Builder().putString(KEY_WORK_STEP, WorkStep.ALL.name).build())
                .build()
            requireNotNull(context).enqueueReplacingWork(ConsumerSyncWorker::class.java.simpleName, request)
            return request.id
        }
    }

    enum class WorkStep {
        ALL,
        CONSUMER_DATA_SYNC,
        CURRENT_SHOP_DATA_SYNC,
    }

    /**
     * A missing key falls back to ALL, but an unknown name makes valueOf throw
     * IllegalArgumentException during construction, before doWork runs.
     */
    val workStep: WorkStep =
        inputData.getString(KEY_WORK_STEP)?.let { WorkStep.valueOf(it) } ?: WorkStep.ALL

    override val coroutineContext: CoroutineDispatcher
        get() = CoroutineDispatchers.dispatcher

    override suspend fun doWork(): Result {
        return try {
            // For example, CONSUMER_DATA_SYNC runs only these three calls, and
            // CURRENT_SHOP_DATA_SYNC runs only the shop step.
            if (workStep == WorkStep.ALL || workStep == WorkStep.CONSUMER_DATA_SYNC) {
                // Inside run, this is the Failure, and the return leaves doWork, so a profile
                // failure means the barcode and rank are never requested.
                loadProfile()?.run { return buildFailure(this) }
                loadBarcode()?.run { return buildFailure(this) }
                loadCurrRank()?.run { return buildFailure(this) }
            }

            if (workStep == WorkStep.ALL || workStep == WorkStep.CURRENT_SHOP_DATA_SYNC) {
                // Its outcome is not checked, so a missing current shop still ends in success.
                loadCurrentShopDetails()
            }

            Result.success()
        } catch (e: Exception) {
            // Exceptions from any step, the shop step included, end here, and a null message gets
            // the fixed fallback text.
            errorResult(e.message ?: "Background worker error")
        }
    }

    fun errorResult(errorMessage: String): Result {
        val resultData = Data.Builder()
            .putString(KEY_ERROR_MESSAGE, errorMessage)
            .build()

        return Result.failure(resultData)
    }

    fun buildFailure(failure: Failure): Result = errorResult(
        errorMessage = buildErrorMessage(applicationContext, failure.throwable)
    )

    suspend fun loadBarcode(): Failure? {
        // Any result that is not a Failure counts as success, and its value is discarded here.
        return consumerInteractor.getQrCode() as? Failure
    }

    suspend fun loadCurrRank(): Failure? {
        return consumerInteractor.refreshCurrentRank(currentLanguage()) as? Failure
    }

    suspend fun loadCurrentShopDetails() {
        val result = shopsInteractor.fetchCurrentShop(
            configurator.isShopChainSupported,
            configurator.isPendingShopAllowed,
        )
        // When fetchCurrentShop yields no value, loading the store profile is skipped, and the
        // store profile's own result is discarded.
        result.getOrNull()?.let { shopsInteractor.getStoreProfile(it.shopId) }
    }

    suspend fun loadProfile(): Failure? {
        // Any failure while fetching the FCM token falls back to loading the profile without it
        val token: String? = try {
            val task = FirebaseMessaging.getInstance().token
            // A finished task is read synchronously instead of suspending.
            val userToken = if (task.isComplete) {
                val result = task.exception
                // A stored exception is rethrown so that the surrounding catch turns it into a
                // null token.
                if (result != null) throw result
                if (!task.isCanceled) {
                    task.result
                } else {
                    throw CancellationException("Task $task was cancelled normally")
                }
            } else {
                // A pending task suspends the coroutine until the listener resumes it on the
                // main-thread executor.
                suspendCancellableCoroutine<String?> { cont ->
                    val listener = FcmTokenListener(cont)
                    task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener)
                }
            }
            userToken
        } catch (e: Exception) {
            // Every failure, cancellation included, falls back to the token-less path instead of
            // failing the work.
            null
        }

        // With no token the profile is only read; with one it is sent through saveProfile as
        // the notification token.
        val result = if (token == null) {
            consumerInteractor.refreshProfile()
        } else {
            consumerInteractor.saveProfile(profileRequest {
                notificationToken = token
            })
        }
        return result as? Failure
    }

    class FcmTokenListener(
        val continuation: CancellableContinuation<String?>
    ) : OnCompleteListener<String> {

        /**
         * An exception takes priority and resumes the continuation with that exception; otherwise
         * a cancelled task cancels the continuation, and a completed one passes its result on.
         */
        override fun onComplete(task: Task<String>) {
            val exception = task.exception
            if (exception == null) {
                if (task.isCanceled) {
                    continuation.cancel()
                } else {
                    continuation.resume(task.result)
                }
            } else {
                continuation.resumeWithException(exception)
            }
        }
    }
}
