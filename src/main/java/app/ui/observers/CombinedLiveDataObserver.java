/*
 * Observes a change and recombines the current values of two LiveData sources into a mediator.
 */
package app.ui.observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function2;

import ua.com.wl.core.extensions.lifecycle.LiveDataExtKt;

// Pushes the combined latest values of both sources into [owner] on every change
public final class CombinedLiveDataObserver<T> implements Observer {

    public final MediatorLiveData owner;
    public final LiveData firstSource;
    public final Function2 combiner;
    public final LiveData secondSource;

    public CombinedLiveDataObserver(MediatorLiveData owner, LiveData firstSource, Function2 combiner, LiveData secondSource) {
        this.owner = owner;
        this.firstSource = firstSource;
        this.combiner = combiner;
        this.secondSource = secondSource;
    }

    @Override
    public final void onChanged(Object t) {
        // The argument is ignored, and both sources are re-read each time. A source that has not
        // been set yet gives null to the combiner.
        Object combine = this.combiner.invoke(this.firstSource.getValue(), this.secondSource.getValue());
        // The result goes to the owner through the extension helper rather than a direct setValue.
        LiveDataExtKt.setValueOnAnyThread(owner, combine);
    }

}
