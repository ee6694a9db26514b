/*
 * Implements GlowAnimator's finish callback with an empty onFinished, so a finished animation
 * triggers nothing.
 */
package app.auth.splash;

import com.ua.wl.lviv_croissants.utils.GlowAnimator;

public final class NoOpGlowListener implements GlowAnimator.OnFinishedListener {
    @Override
    public void onFinished() {
        // no-op
    }
}
