package ua.com.wl.core.extensions.lifecycle

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Throws NullPointerException when no value has been set or the value is null.
 */
fun <T> LiveData<T>.requireValue(): T = value!!

fun MediatorLiveData<Any?>.merge(
    liveData: MediatorLiveData<Any?>,
    transformation: (Any?, Any?) -> Any
): MediatorLiveData<Any?> {
    // Either source emitting recomputes from the latest values of both; a source not yet set
    // passes null to the transformation.
    val mediator = MediatorLiveData<Any?>()
    mediator.addSource(this) {
        mediator.setValueOnAnyThread(
            transformation(this.value, liveData.value)
        )
    }

    mediator.addSource(liveData) {
        mediator.setValueOnAnyThread(
            transformation(this.value, liveData.value)
        )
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
