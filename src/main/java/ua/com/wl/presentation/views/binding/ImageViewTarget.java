/*
 * Glide target that puts the loaded Drawable straight into the given ImageView.
 */
package ua.com.wl.presentation.views.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewTarget extends CustomTarget {
  public final ImageView imageView;

  public ImageViewTarget(ImageView imageView) {
    // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image loads at its source size rather
    // than the view's size.
    super(Integer.MIN_VALUE, Integer.MIN_VALUE);
    this.imageView = imageView;
  }

  @Override
  public void onResourceReady(Object resource, Transition transition) {
    // A resource that is not a Drawable fails here with ClassCastException.
    Drawable drawable = (Drawable) resource;
    Intrinsics.checkNotNullParameter(drawable, "resource");
    this.imageView.setImageDrawable(drawable);
  }

  /**
   * Empty body: the last loaded drawable stays in the ImageView after the request is cleared.
   */
  @Override
  public void onLoadCleared(Drawable placeholder) {
  }
}
