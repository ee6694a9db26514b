/*
 * Dispatches lifecycle events to a NetworkHelper, so its status observer and network callback
 * exist from ON_CREATE until ON_DESTROY.
 */
package ua.com.wl.data.system;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Adapter for registering/unregistering network callback on corresponding lifecycle events
 */
public class NetworkHelper_LifecycleAdapter implements GeneratedAdapter {
  public final NetworkHelper helper;

  public NetworkHelper_LifecycleAdapter(NetworkHelper helper) {
    this.helper = helper;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    // The ON_ANY pass does nothing. Each exact event calls its helper method, and when a
    // MethodCallsLogger is given, the call runs only if the logger approves that method name.
    if(!onAny) {
      if(event == Lifecycle.Event.ON_CREATE) {
        if(!hasLogger || logger.approveCall("registerCallback", 1)) {
          helper.registerCallback();
        }
      } else if(event == Lifecycle.Event.ON_DESTROY) {
        if(!hasLogger || logger.approveCall("unregisterCallback", 1)) {
          helper.unregisterCallback();
        }
      }
    }
  }
}
