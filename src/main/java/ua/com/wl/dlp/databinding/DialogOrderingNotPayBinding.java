/*
 * Holds an animation view and a title view, fixed at construction, plus a nullable order number
 * that a subclass binds through the abstract setter.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogOrderingNotPayBinding extends ViewDataBinding {
  @Nullable
  public Long mOrderNumber;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialTextView titleView;

  public DialogOrderingNotPayBinding(DataBindingComponent _bindingComponent, View _root,
      LottieAnimationView animationView, MaterialTextView titleView) {
    // A local field count of zero means no observable object is tracked.
    super(_bindingComponent, _root, 0);
    this.animationView = animationView;
    this.titleView = titleView;
  }

  public abstract void setOrderNumber(@Nullable Long orderNumber);
}
