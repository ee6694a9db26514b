/*
 * Represents an outcome as either a held value or a caught throwable, and lets callers chain work
 * on it without try blocks. Each transforming or callback method runs its lambda only in the
 * matching case and turns an Exception thrown by that lambda into a Failure. An incoming Failure
 * passes through unchanged. The suspend variants do the same inside coroutines, and the recovery
 * extension turns a Failure back into a Success.
 */
package ua.com.wl.dlp.domain

sealed class Result<out T> {

    data class Success<out T>(val value: T) : Result<T>()

    data class Failure(val throwable: Throwable) : Result<Nothing>()

    fun getOrThrow(): T =
        when (this) {
            is Success -> value
            is Failure -> throw throwable
        }

    inline fun <R> fold(onSuccess: (T) -> R, onFailure: (Throwable) -> R): R =
        when (this) {
            is Success -> onSuccess(value)
            is Failure -> onFailure(throwable)
        }

    /**
     * A Success holding null also yields null here, so null alone does not show that the result
     * failed.
     */
    fun getOrNull(): T? =
        when (this) {
            is Success -> value
            is Failure -> null
        }

    fun <R> map(transform: (T) -> R): Result<R> =
        when (this) {
            is Success -> try {
                Success(transform(value))
            } catch (e: Exception) {
                // Only Exception is caught, so an Error thrown by transform propagates out of map
                // instead of becoming a Failure.
                Failure(e)
            }
            is Failure -> this
        }

    fun onFailure(action: (Throwable) -> Unit): Result<T> =
        try {
            (this as? Failure)?.throwable?.let(action)
            this
        } catch (ex: Exception) {
            // If the action itself throws, that exception replaces the result, so even a Success
            // comes back as a Failure.
            Failure(ex)
        }

    fun onSuccess(action: (T) -> Unit): Result<T> =
        try {
            if (this is Success) action(value)
            this
        } catch (ex: Exception) {
            Failure(ex)
        }

    fun onCompletion(action: (hasValue: Boolean) -> Unit): Result<T> =
        try {
            // The action gets true for a Success and false for a Failure.
            action(this is Success)
            this
        } catch (ex: Exception) {
            Failure(ex)
        }

    suspend fun <R> suspendFlatMap(transform: suspend (T) -> Result<R>): Result<R> =
        when (this) {
            is Success -> try {
                transform(value)
            } catch (e: Exception) {
                Failure(e)
            }
            is Failure -> this
        }

    suspend fun <R> sMap(transform: suspend (T) -> R): Result<R> =
        when (this) {
            is Success -> try {
                Success(transform(value))
            } catch (e: Exception) {
                Failure(e)
            }
            is Failure -> this
        }

    suspend fun suspendOnEach(action: suspend (hasValue: Boolean) -> Unit): Result<T> =
        try {
            action(this is Success)
            this
        } catch (ex: Exception) {
            Failure(ex)
        }

    /**
     * The throwable is passed both as receiver and as argument, so the action can use either this
     * or it.
     */
    suspend fun suspendOnFailure(action: suspend Throwable.(Throwable) -> Unit): Result<T> =
        try {
            (this as? Failure)?.throwable?.let { action(it, it) }
            this
        } catch (ex: Exception) {
            Failure(ex)
        }

    suspend fun suspendOnSuccess(action: suspend T.(T) -> Unit): Result<T> =
        try {
            if (this is Success) action(value, value)
            this
        } catch (ex: Exception) {
            Failure(ex)
        }

    // Combines two successful results; the first failure encountered is returned as is.
    suspend fun <R, V> sZipWith(other: Result<R>, transform: suspend (T, R) -> V): Result<V> =
        when (this) {
            is Success -> when (other) {
                is Success -> try {
                    // Runs only when both sides succeed, e.g. Success(2) and Success(3) with
                    // addition give Success(5).
                    Success(transform(value, other.value))
                } catch (e: Exception) {
                    Failure(e)
                }
                is Failure -> other
            }
            is Failure -> this
        }
}

/**
 * The recover call is not wrapped in a try, so an exception it throws reaches the caller rather
 * than becoming a Failure.
 */
suspend fun <T> Result<T>.sRecoverOnFailure(recover: suspend (Throwable) -> T): Result<T> =
    when (this) {
        is Result.Success -> this
        is Result.Failure -> Result.Success(recover(throwable))
    }
