package app.ui.callbacks;

import kotlin.jvm.functions.Function2;

// Reports each of the two events to the callback as a pair of opposite flags
public final class SheetStateCallback implements com.google.android.gms.maps.GoogleMap.CancelableCallback {

    public final Function2 callback;

    public SheetStateCallback(Function2 callback) {
        this.callback = callback;
    }

    /**
     * Reports the flags (false, true); onFinish reports the opposite order.
     */
    @Override
    public void onCancel() {
        this.callback.invoke(false, true);
    }

    @Override
    public void onFinish() {
        this.callback.invoke(true, false);
    }

}
