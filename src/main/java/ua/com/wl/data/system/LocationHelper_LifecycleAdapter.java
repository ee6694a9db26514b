/*
 * The events that pass through are gated on the optional MethodCallsLogger: when one is given, a
 * helper method runs only if the logger approves its name for that call kind.
 */
package ua.com.wl.data.system;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Adapter for requesting/removing location updates on corresponding lifecycle events
 */
public class LocationHelper_LifecycleAdapter implements GeneratedAdapter {
  public final LocationHelper helper;

  public LocationHelper_LifecycleAdapter(LocationHelper helper) {
    this.helper = helper;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    // The ON_ANY pass does nothing; only exact ON_RESUME and ON_PAUSE events reach the helper.
    if(!onAny) {
      if(event == Lifecycle.Event.ON_RESUME) {
        if(!hasLogger || logger.approveCall("requestLocationUpdates", 1)) {
          helper.requestLocationUpdates();
        }
      } else if(event == Lifecycle.Event.ON_PAUSE) {
        if(!hasLogger || logger.approveCall("removeLocationUpdates", 1)) {
          helper.removeLocationUpdates();
        }
      }
    }
  }
}
