package app.viewmodel.core;

import j.r.o_2;
import j.r.w;
import j.r.x;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

import m.s.b.p_2;

/**
 * Hands each value set through {@link #m} at most once to every observer registered with
 * {@link #f}.
 * <p>
 * {@link #g} and {@link #j} are not allowed.
 */
public final class SingleLiveEvent<T> extends w<T> {

  public final ConcurrentHashMap<x<T>, Pair<x<? super T>, AtomicBoolean>> pendingObservers =
      new ConcurrentHashMap<>();

  @Override
  public void f(final o_2 owner,
      final x<? super T> observer) {
    p_2.e(owner, "owner");
    p_2.e(observer, "observer");

    // Wraps the observer so delivery checks and clears its pending flag first.
    final var wrapper = new x<T>() {
      @Override
      public void d(final T t) {
        final x<? super T> rawObserver;
        synchronized (pendingObservers) {
          final var observerStatePair = pendingObservers.get(this);
          // compareAndSet lets only one delivery through per value, even if called again.
          rawObserver = (observerStatePair != null
              && observerStatePair.getSecond().compareAndSet(true, false))
              ? observerStatePair.getFirst()
              : null;
        }
        if (rawObserver != null) rawObserver.d(t);
      }
    };

    synchronized (pendingObservers) {
      // The flag starts false, so a value set before registration is not handed over.
      pendingObservers.put(wrapper, new Pair<>(observer, new AtomicBoolean(false)));
    }
    super.f(owner, wrapper);
  }

  @Override
  public void g(final x<? super T> observer) {
    p_2.e(observer, "observer");
    // Blocked because an observer without an owner would bypass the pending bookkeeping.
    throw new UnsupportedOperationException("This method is not allowed");
  }

  @Override
  public void j(final T t) {
    throw new UnsupportedOperationException("This method is not allowed");
  }

  @Override
  public void k(x<? super T> observer) {
    p_2.e(observer, "observer");
    super.k(observer);
    synchronized (pendingObservers) {
      for (final var entry : pendingObservers.entrySet()) {
        // Removes by wrapper or by original observer, since callers only hold the latter.
        if (p_2.a(entry.getKey(), observer)
            || p_2.a(entry.getValue().getFirst(), observer)) {
          pendingObservers.remove(entry.getKey());
        }
      }
    }
  }

  @Override
  public void m(T t) {
    synchronized (pendingObservers) {
      // Marks every observer pending before the value is posted, so each receives it once.
      for (final var observer : pendingObservers.values()) {
        observer.getSecond().set(true);
      }
    }
    super.m(t);
  }

}
