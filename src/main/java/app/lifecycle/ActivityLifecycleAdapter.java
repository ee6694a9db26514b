package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Empty implementation of the activity lifecycle callbacks.
 */
public class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {

    // ActivityLifecycleCallbacks Methods
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Nothing to do
    }

    /**
     * Subclasses override only the callbacks they need; every other callback stays a no-op.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        // Nothing to do
    }

    /**
     * Called on each resume, not just the first.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        // Nothing to do
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Nothing to do
    }

    /**
     * Stop and destroy arrive separately, so cleanup here does not imply the activity is gone.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        // Nothing to do
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Nothing to do
    }

    /**
     * outState may be written to; leaving it untouched saves nothing extra.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity,
            Bundle outState) {
        // Nothing to do
    }

}
