/*
 * Tracks connectivity in a LiveData status and sends an app-wide broadcast for each status it
 * delivers. The constructor seeds the status from the active network. The system NetworkCallback
 * later posts AVAILABLE, LOSING, LOST or UNAVAILABLE into it. registerCallback, run on ON_CREATE,
 * attaches a forever observer that sends the broadcast and then registers the callback.
 * unregisterCallback, run on ON_DESTROY, undoes both. Because observeForever delivers the current
 * value, the seeded status is broadcast once when registration happens.
 */
package ua.com.wl.data.system;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import ua.com.wl.core.extensions.lifecycle.LiveDataExtKt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Network status monitor; sends broadcast with name of status when the status is changed
 */
public final class NetworkHelper implements LifecycleObserver {
  /**
   * This can be null when the service is unavailable; each use below checks for that and then
   * skips the callback.
   */
  public final ConnectivityManager connectivityManager;
  @NonNull
  public final NetworkRequest networkRequest;
  @NonNull
  public final ConnectivityManager.NetworkCallback networkCallback;
  @NonNull
  public final MutableLiveData<Status> status;
  @NonNull
  public final Observer<Status> statusObserver;

  public NetworkHelper(@NonNull Context context) {
    super();
    this.connectivityManager = ContextCompat.getSystemService(context,
        ConnectivityManager.class);
    // Matches networks that use any one of the four listed transports.
    this.networkRequest = new NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build();
    // Each callback may run off the main thread, so the status is posted through
    // setValueOnAnyThread rather than set directly.
    this.networkCallback = new ConnectivityManager.NetworkCallback() {
      @Override
      public void onAvailable(@NonNull Network network) {
        super.onAvailable(network);
        LiveDataExtKt.setValueOnAnyThread(NetworkHelper.this.status, Status.AVAILABLE);
      }
      @Override
      public void onLosing(@NonNull Network network, int maxMsToLive) {
        super.onLosing(network, maxMsToLive);
        LiveDataExtKt.setValueOnAnyThread(NetworkHelper.this.status, Status.LOSING);
      }
      @Override
      public void onLost(@NonNull Network network) {
        super.onLost(network);
        LiveDataExtKt.setValueOnAnyThread(NetworkHelper.this.status, Status.LOST);
      }
      @Override
      public void onUnavailable() {
        super.onUnavailable();
        LiveDataExtKt.setValueOnAnyThread(NetworkHelper.this.status, Status.UNAVAILABLE);
      }
    };
    // The callback reports nothing until it is registered, so the starting value comes from this
    // one-off check.
    final boolean isConnected = connected(context);
    this.status = new MutableLiveData<>(
        isConnected ? Status.AVAILABLE : Status.UNAVAILABLE
    );
    // The observer closes over the constructor's context, and every broadcast is sent through it.
    this.statusObserver = new Observer<Status>() {
      @Override
      public void onChanged(Status status) {
        handleStatusChanges(context, status);
      }
    };
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public final void registerCallback() {
    // The observer is attached before the callback is registered, so the seeded value and every
    // later change reach handleStatusChanges. observeForever must be called on the main thread.
    status.observeForever(statusObserver);
    if (connectivityManager != null) {
      connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public final void unregisterCallback() {
    // Any exception from unregistering, such as for a callback that was never registered, is
    // swallowed so that the finally block still detaches the observer.
    try {
      if (connectivityManager != null) {
        connectivityManager.unregisterNetworkCallback(networkCallback);
      }
    } catch (Exception exc) {
    } finally {
      status.removeObserver(statusObserver);
    }
  }

  private void handleStatusChanges(Context context, Status status) {
    final Intent intent = new Intent();
    intent.setAction("ua.com.wl.CONNECTIVITY_CHANGE");
    // Receivers read the status name, for example "LOST", from the CONNECTIVITY_STATUS extra of
    // this action.
    intent.putExtra("CONNECTIVITY_STATUS", status.name());
    context.sendBroadcast(intent);
  }

  private static boolean connected(@NonNull Context context) {
    final ConnectivityManager connectivityManager =
        ContextCompat.getSystemService(context, ConnectivityManager.class);
    if (connectivityManager == null) {
      return false;
    }
    @SuppressWarnings("deprecation") final NetworkInfo activeNetworkInfo =
        connectivityManager.getActiveNetworkInfo();
    // With no active network this gives false and the status starts as UNAVAILABLE; a network that
    // is still connecting counts as connected.
    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
  }

  public enum Status {
    /**
     * This class sets only the last four values; UNDEFINED is never assigned here.
     */
    UNDEFINED, AVAILABLE, LOSING, LOST, UNAVAILABLE;
  }
}
