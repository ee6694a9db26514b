/*
 * LiveData for one-shot events: each lifecycle-bound observer is wrapped, and the wrapper is
 * stored with a pending flag. setValue raises every flag, and a wrapper forwards a value only if
 * it can clear its own flag, so each value reaches an observer at most once. An observer added
 * after a value was set starts with its flag false, so the held value is not replayed on start.
 * Forever observers and postValue are rejected, so values arrive only through setValue on the main
 * thread.
 */
package app.viewmodel.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands each value set through {@link #m} at most once to every observer registered with
 * {@link #f}.
 * <p>
 * {@link #g} and {@link #j} are not allowed.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {

  public final ConcurrentHashMap<Observer<T>, Pair<Observer<? super T>, AtomicBoolean>> pendingObservers =
      new ConcurrentHashMap<>();

  @Override
  public void observe(final LifecycleOwner owner,
      final Observer<? super T> observer) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    Intrinsics.checkNotNullParameter(observer, "observer");

    final var wrapper = new Observer<T>() {
      @Override
      public void onChanged(final T t) {
        final Observer<? super T> rawObserver;
        synchronized (pendingObservers) {
          // The lookup key is the wrapper itself, so once removeObserver drops its entry the
          // wrapper forwards nothing.
          final var observerStatePair = pendingObservers.get(this);
          rawObserver = (observerStatePair != null
              && observerStatePair.getSecond().compareAndSet(true, false))
              ? observerStatePair.getFirst()
              : null;
        }
        if (rawObserver != null) rawObserver.onChanged(t);
      }
    };

    synchronized (pendingObservers) {
      pendingObservers.put(wrapper, new Pair<>(observer, new AtomicBoolean(false)));
    }
    super.observe(owner, wrapper);
  }

  @Override
  public void observeForever(final Observer<? super T> observer) {
    Intrinsics.checkNotNullParameter(observer, "observer");
    throw new UnsupportedOperationException("This method is not allowed");
  }

  @Override
  public void postValue(final T t) {
    throw new UnsupportedOperationException("This method is not allowed");
  }

  @Override
  public void removeObserver(Observer<? super T> observer) {
    Intrinsics.checkNotNullParameter(observer, "observer");
    super.removeObserver(observer);
    synchronized (pendingObservers) {
      // Entries are dropped when either the wrapper or the wrapped observer equals the argument;
      // removing from a ConcurrentHashMap while iterating its entry set does not throw.
      for (final var entry : pendingObservers.entrySet()) {
        if (Intrinsics.areEqual(entry.getKey(), observer)
            || Intrinsics.areEqual(entry.getValue().getFirst(), observer)) {
          pendingObservers.remove(entry.getKey());
        }
      }
    }
  }

  @Override
  public void setValue(T t) {
    synchronized (pendingObservers) {
      // Flags are raised before super.setValue dispatches, so each active wrapper sees true during
      // dispatch, while an inactive one keeps its flag until it becomes active and gets the latest
      // value.
      for (final var observer : pendingObservers.values()) {
        observer.getSecond().set(true);
      }
    }
    super.setValue(t);
  }

}
