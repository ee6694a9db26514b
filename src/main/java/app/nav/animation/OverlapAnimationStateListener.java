/*
 * Keeps an OverlapLayout's animation flags in step with an Animator's lifecycle. Start sets
 * animating and clears animationFinished; end and cancel do the reverse and re-enable the layout
 * if it was disabled for the animation. The listener writes the layout's fields directly, so the
 * layout and this listener share that state.
 */
package app.nav.animation;

import android.animation.Animator;

import ua.com.wl.presentation.views.custom.overlap_layout.OverlapLayout;

public final class OverlapAnimationStateListener
  extends AnimatorAdapter
{
  public final OverlapLayout layout;
  
  /**
   * Holds the layout whose public flags this listener rewrites.
   */
  public OverlapAnimationStateListener(OverlapLayout paramOverlapLayout)
  {
    this.layout = paramOverlapLayout;
  }
  
  /**
   * Cancel ends the animation the same way as end, so the layout is re-enabled either way.
   */
  public void onAnimationCancel(Animator paramAnimator)
  {
    this.layout.animationFinished = true;
    this.layout.animating = false;
    if (this.layout.getOverlapListener() != null) {
      throw null;
    }
    // Only re-enables when the layout disabled itself for the animation.
    if ((this.layout.disableWhileAnimating) && (!this.layout.isEnabled())) {
      this.layout.setEnabled(true);
    }
  }
  
  /**
   * Must stay identical to onAnimationCancel, so the flags and the enabled state end the same way
   * however the animation stops.
   */
  public void onAnimationEnd(Animator paramAnimator)
  {
    this.layout.animationFinished = true;
    this.layout.animating = false;
    if (this.layout.getOverlapListener() != null) {
      throw null;
    }
    // A layout that is already enabled, or that is not set to disable while animating, is left as
    // it is.
    if ((this.layout.disableWhileAnimating) && (!this.layout.isEnabled())) {
      this.layout.setEnabled(true);
    }
  }
  
  /**
   * Marks the layout as animating before any listener check runs.
   */
  public void onAnimationStart(Animator paramAnimator, boolean paramBoolean)
  {
    // The adapter's start handling runs before the flags change.
    super.onAnimationStart(paramAnimator, paramBoolean);
    this.layout.animationFinished = false;
    this.layout.animating = true;
    if (this.layout.getOverlapListener() != null) {
      throw null;
    }
  }
}
