/*
 * Relays lifecycle events to a MaskWatcher: only ON_RESUME is acted on, and it calls resume();
 * every other event, and the onAny pass, does nothing.
 */
package ua.com.wl.presentation.views.helpers.editable;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards lifecycle events to a {@link MaskWatcher}.
 */
public class MaskWatcher_LifecycleAdapter implements GeneratedAdapter {

    public final MaskWatcher watcher;

    public MaskWatcher_LifecycleAdapter(final MaskWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void callMethods(
        final LifecycleOwner owner,
        final Lifecycle.Event event,
        final boolean onAny,
        final MethodCallsLogger logger
    ) {
        final boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // When a logger is supplied, it must approve the call, which keeps resume from running
            // more than once per dispatched event.
            if (!hasLogger || logger.approveCall("resume", 1)) {
                this.watcher.resume();
            }
        }
    }
}
