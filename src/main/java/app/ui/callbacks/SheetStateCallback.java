package app.ui.callbacks;

import kotlin.jvm.functions.Function2;

// Reports each of the two events to the callback as a pair of opposite flags
public final class SheetStateCallback implements d.e.a.c.j.b.a {

    public final Function2 callback;

    public SheetStateCallback(Function2 callback) {
        this.callback = callback;
    }

    /**
     * Reports the flags (false, true); b reports the opposite order.
     */
    @Override
    public void a() {
        this.callback.invoke(false, true);
    }

    @Override
    public void b() {
        this.callback.invoke(true, false);
    }

}
