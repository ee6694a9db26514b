/*
 * Sets a view's visibility when an animation ends, according to a flag fixed at construction.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows or hides [target] according to [visible] when the animation ends
 *
 * @see AnimatorListenerAdapter#onAnimationEnd
 */
public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    public final View target;
    public final boolean visible;

    public VisibilityAnimatorListener(View target, boolean visible) {
        this.target = target;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // When hidden, the view is set to GONE rather than INVISIBLE, so it takes no layout space.
        // An animator also calls this after a cancel, so the visibility is applied then as well.
        this.target.setVisibility(this.visible ? View.VISIBLE : View.GONE);
    }

}
