/*
 * Bridges a Play Services Task to a coroutine: await suspends, registers a TaskCompleteListener
 * and resumes when the task completes. No cancellation handler is registered, so cancelling the
 * awaiting coroutine does not cancel the Task.
 */
package ua.com.wl.core.extensions.coroutines

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Resumes [continuation] with the task's result, its exception, or a cancellation.
 */
class TaskCompleteListener<TResult>(
    private val continuation: CancellableContinuation<TResult>
) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        val exception = task.exception
        when {
            // A failure is checked first and rethrown from await, while a canceled task makes
            // await throw CancellationException.
            exception != null -> continuation.resumeWithException(exception)
            task.isCanceled -> continuation.cancel()
            else -> continuation.resume(task.result)
        }
    }
}

/**
 * Suspends until the task completes.
 */
suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { addOnCompleteListener(TaskCompleteListener(it)) }
