package ua.com.wl.core.extensions.lifecycle

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Throws NullPointerException when no value has been set or the value is null.
 */
fun <T> LiveData<T>.requireValue(): T = value!!

/**
 * Combines the latest values of [first] and [second]; a source not yet set passes null.
 */
fun <A, B, R> merge(
    first: LiveData<A>,
    second: LiveData<B>,
    transformation: (A?, B?) -> R
): LiveData<R> {
    // Either source emitting recomputes from the latest values of both.
    val mediator = MediatorLiveData<R>()
    mediator.addSource(first) {
        mediator.setValueOnAnyThread(transformation(first.value, second.value))
    }
    mediator.addSource(second) {
        mediator.setValueOnAnyThread(transformation(first.value, second.value))
    }
    return mediator
}

infix fun <T> MutableLiveData<T>.setValueOnAnyThread(value: T) {
    // setValue must run on the main thread; postValue from other threads delivers later and may
    // drop values overwritten before dispatch.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.setValue(value)
    } else {
        this.postValue(value)
    }
}
