/*
 * Supplies empty start and repeat callbacks, so subclasses need only the end and cancel callbacks.
 */
package app.nav.animation;

import android.animation.Animator;

public abstract class AnimatorAdapter
  implements Animator.AnimatorListener
{
  public void onAnimationRepeat(Animator animation) {}
  
  public void onAnimationStart(Animator animation) {}
}
