/*
 * Holds a single Lottie animation view passed in at construction. It declares no variables and
 * reserves no local field slots, so it has nothing observable to track.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogViewCustomFeedbackSentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView sentAnimationView;

  public DialogViewCustomFeedbackSentBinding(DataBindingComponent _bindingComponent, View _root,
      LottieAnimationView sentAnimationView) {
    super(_bindingComponent, _root, 0);
    this.sentAnimationView = sentAnimationView;
  }
}
