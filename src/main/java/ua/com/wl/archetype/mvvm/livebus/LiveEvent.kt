/*
 * Wraps each caller's observer in an interceptor that forwards a value only if setValue has raised
 * that interceptor's pending flag since its last delivery. The value already held when observe is
 * called is therefore skipped. The map linking interceptors to callers' observers and flags is
 * locked on itself, so observe, setValue and removeObserver see it in a consistent state.
 */
package ua.com.wl.archetype.mvvm.livebus

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that hands each value set after subscribing to every observer only once.
 * [observeForever] and [postValue] are not supported.
 * */
class LiveEvent<T> : MutableLiveData<T>() {

    /**
     * Keyed by the interceptor that LiveData actually holds; the value pairs the caller's observer
     * with its pending flag.
     */
    private val observerPairs = ConcurrentHashMap<Observer<T>, Pair<Observer<in T>, AtomicBoolean>>()

    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T>,
    ) {
        val interceptor =
            object : Observer<T> {
                override fun onChanged(t: T) {
                    var target: Observer<in T>? = null
                    synchronized(observerPairs) {
                        observerPairs[this]?.apply {
                            val pendingState = second
                            // Reading and clearing the flag happen in one step, so a second
                            // dispatch of the same value finds false and is dropped.
                            if (pendingState.compareAndSet(true, false)) {
                                target = first
                            }
                        }
                    }

                    // Called after the lock is released, so the observer runs without holding it.
                    target?.onChanged(t)
                }
            }

        synchronized(observerPairs) {
            // The flag starts false, so the current value, which LiveData sends to a new active
            // observer, is swallowed.
            observerPairs[interceptor] = Pair(observer, AtomicBoolean(false))
        }

        super.observe(owner, interceptor)
    }

    override fun observeForever(observer: Observer<in T>) {
        @Suppress("ClassVerificationFailure")
        throw UnsupportedOperationException("This method is not allowed")
    }

    override fun postValue(value: T) {
        @Suppress("ClassVerificationFailure")
        throw UnsupportedOperationException("This method is not allowed")
    }

    override fun removeObserver(observer: Observer<in T>) {
        super.removeObserver(observer)

        synchronized(observerPairs) {
            // Matches either the interceptor, which LiveData passes here when the owner is
            // destroyed, or the caller's observer; removing during this iteration is allowed by
            // ConcurrentHashMap.
            observerPairs.entries.forEach { entry ->
                if (entry.key == observer || entry.value.first == observer) {
                    observerPairs.remove(entry.key)
                }
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // Flags are raised before super.setValue dispatches, so each interceptor called in that
        // dispatch finds true and forwards the value once.
        synchronized(observerPairs) {
            observerPairs.values.forEach { pair ->
                val pendingState = pair.second
                pendingState.set(true)
            }
        }

        super.setValue(value)
    }
}
