package app.ui.callbacks;

import kotlin.jvm.functions.Function2;

// Reports each of the two events to the callback as a pair of opposite flags
public final class SheetStateListener implements com.google.android.gms.maps.GoogleMap.CancelableCallback {

    public final Function2 callback;

    public SheetStateListener(Function2 callback) {
        this.callback = callback;
    }

    /**
     * The first event is reported as (false, true) and the second as (true, false), so the two
     * flags are always opposite.
     */
    @Override
    public void onCancel() {
        callback.invoke(false, true);
    }

    @Override
    public void onFinish() {
        callback.invoke(true, false);
    }

}
