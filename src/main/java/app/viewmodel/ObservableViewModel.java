package app.viewmodel;

import android.app.Application;

import j.l.c;
import j.l.i_2;
import j.l.k_2;

import m.s.b.p_2;

/**
 * AndroidViewModel that can be observed for property changes through a callback registry.
 */

public class ObservableViewModel extends j.r.b implements i_2 {

  public ObservableViewModel(Application application) {
    super(application);
    p_2.e(application, "application");
  }

  public transient k_2 callbacks;

  @Override
  public void addOnPropertyChangedCallback(final i_2.a _callback) {
    // The registry is created lazily under the lock so two first callers share one instance.
    synchronized (this) {
      if (callbacks == null) {
        callbacks = new k_2();
      }
    }
    final c callbacks = ObservableViewModel.this.callbacks;
    if (callbacks != null) {
      callbacks.a(_callback);
    }
  }

  @Override
  public void removeOnPropertyChangedCallback(final i_2.a _callback) {
    // Removing before any add is a no-op because the registry is still null.
    final c callbacks = ObservableViewModel.this.callbacks;
    if (callbacks != null) {
      callbacks.f(_callback);
    }
  }

}
