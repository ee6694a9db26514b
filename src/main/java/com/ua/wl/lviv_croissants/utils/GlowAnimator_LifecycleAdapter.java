/*
 * Routes lifecycle events to a GlowAnimator: ON_RESUME calls animate, ON_PAUSE calls cancel, and
 * all other events are ignored.
 */
package com.ua.wl.lviv_croissants.utils;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class GlowAnimator_LifecycleAdapter implements GeneratedAdapter {

    public final GlowAnimator owner;

    public GlowAnimator_LifecycleAdapter(GlowAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // Without a logger, every matching call runs; with one, approveCall decides whether it
        // runs.
        boolean canInvoke = logger != null;
        // The any-event pass is skipped because the animator has no handler for it.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (canInvoke == false || logger.approveCall("animate", 1)) {
                this.owner.animate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (canInvoke == false || logger.approveCall("cancel", 1)) {
                this.owner.cancel();
            }
            return;
        }
    }
}
