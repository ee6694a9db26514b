package ua.com.wl.core.extensions.coroutines

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import kotlin.Result
import kotlin.coroutines.cancellation.CancellationException

class TaskCompleteListener<TResult> : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        // A failed task rethrows its exception out of onComplete; the Result built here is
        // discarded.
        task.exception?.let {
            Result.failure<TResult>(it)
            throw it
        }
        if (task.isCanceled) {
            throw CancellationException()
        }
        // The result is read but nothing is returned.
        task.result
    }
}
