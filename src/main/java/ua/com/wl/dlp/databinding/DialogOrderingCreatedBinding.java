/*
 * Abstract binding for an order-created dialog with an animation and two text views, plus three
 * mutable variables: the order number and the pickup and delivery flags. The setters are abstract,
 * so a subclass decides how each value reaches the views. The flags are boxed Booleans and may be
 * null.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogOrderingCreatedBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final MaterialTextView messageText;

  public final MaterialTextView titleText;

  public String orderNumber;

  public Boolean isPickup;

  public Boolean isDelivery;

  public DialogOrderingCreatedBinding(final DataBindingComponent _bindingComponent,
      final View _root,
      final LottieAnimationView animationView,
      final MaterialTextView messageText,
      final MaterialTextView titleText) {
    // Passes zero local fields, so ViewDataBinding observes none.
    super(_bindingComponent, _root, 0);
    this.animationView = animationView;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  public abstract void setOrderNumber(final String orderNumber);

  public abstract void setIsPickup(final Boolean isPickup);

  public abstract void setIsDelivery(final Boolean isDelivery);
}
