package app.lifecycle;

import androidx.lifecycle.Observer;

import ua.com.wl.core.App;
import ua.com.wl.data.system.NetworkHelper;

/**
 * Implementation of {@link Observer} interface for
 * updating the app network status.
 */
public final class NetworkStatusObserver<T> implements Observer {

    public final App app;

    /**
     * app must be non-null, or onChanged throws on the first update.
     */
    public NetworkStatusObserver(App app) {
        this.app = app;
    }

    @Override
    public void onChanged(Object o) {
        // Throws ClassCastException if the observed value is not a NetworkHelper.Status; a null
        // value passes through.
        final NetworkHelper.Status status = (NetworkHelper.Status) o;
        app.networkStatus.setValue(status);
    }
}
