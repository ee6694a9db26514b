/*
 * Android view model that implements data binding's Observable by keeping listeners in a
 * PropertyChangeRegistry created on the first add.
 */
package app.viewmodel;

import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import kotlin.jvm.internal.Intrinsics;

/**
 * AndroidViewModel that can be observed for property changes through a callback registry.
 */

public class ObservableViewModel extends androidx.lifecycle.AndroidViewModel implements Observable {

  public ObservableViewModel(Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
  }

  public transient PropertyChangeRegistry callbacks;

  @Override
  public void addOnPropertyChangedCallback(final Observable.OnPropertyChangedCallback _callback) {
    // Creating the registry under the lock keeps two first adds from each making a registry and
    // losing one listener.
    synchronized (this) {
      if (callbacks == null) {
        callbacks = new PropertyChangeRegistry();
      }
    }
    final PropertyChangeRegistry callbacks = ObservableViewModel.this.callbacks;
    if (callbacks != null) {
      callbacks.add(_callback);
    }
  }

  @Override
  public void removeOnPropertyChangedCallback(final Observable.OnPropertyChangedCallback _callback) {
    // Removing before any add finds no registry and does nothing.
    final PropertyChangeRegistry callbacks = ObservableViewModel.this.callbacks;
    if (callbacks != null) {
      callbacks.remove(_callback);
    }
  }

}
