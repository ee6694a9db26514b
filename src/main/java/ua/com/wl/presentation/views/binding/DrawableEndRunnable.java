/*
 * Runnable that places a tinted drawable at the end of a TextView. Its width is the drawable's
 * intrinsic width and its height is the measured height of the text now shown. Run it after the
 * text is set, because the height comes from that text.
 */
package ua.com.wl.presentation.views.binding;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableEndRunnable implements Runnable {
  public final TextView textView;
  public final int drawableRes;
  public final int tintColorRes;

  public DrawableEndRunnable(TextView textView, int drawableRes, int tintColorRes) {
    this.textView = textView;
    this.drawableRes = drawableRes;
    this.tintColorRes = tintColorRes;
  }

  @Override
  public final void run() {
    // If the resource resolves to no drawable, the TextView is left untouched.
    final Drawable end = textView.getContext().getDrawable(drawableRes);
    if (end != null) {
      final Rect boundsInWindow = new Rect();

      // getTextBounds gives the tight glyph box, not the line height. "ace" therefore measures
      // shorter than "Agy", whose ascender and descender add height.
      textView.getPaint().getTextBounds(textView.getText().toString(), 0,
          textView.getText().length(), boundsInWindow);

      // Empty text measures an empty box, giving the drawable height 0, so nothing visible is
      // drawn.
      end.setBounds(0, 0, end.getIntrinsicWidth(), boundsInWindow.height());

      Context context = textView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      end.setTint(ContextCompat.getColor(context, tintColorRes));

      // Uses the bounds set above, unlike the intrinsic-bounds variant, and clears any start, top
      // and bottom drawables.
      textView.setCompoundDrawables(null, null, end, null);
    }
  }
}
