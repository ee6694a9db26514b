package d.g.a.a.b.a.imageview;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import d.c.a.q.h.c;
import d.c.a.q.i.Transition;

import m.s.b.Intrinsics;

public final class ImageViewTarget extends c {
  public final ImageView imageView;

  public ImageViewTarget(ImageView imageView) {
    super(Integer.MIN_VALUE, Integer.MIN_VALUE);
    this.imageView = imageView;
  }

  @Override
  public void c(Object resource, Transition transition) {
    // The cast expects a Drawable resource; anything else throws ClassCastException.
    Drawable drawable = (Drawable) resource;
    Intrinsics.e(drawable, "resource");
    this.imageView.setImageDrawable(drawable);
  }

  /**
   * The body is empty, so the current image stays in place.
   */
  @Override
  public void g(Drawable placeholder) {
  }
}
