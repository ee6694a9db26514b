/*
 * Reserves space below recycler items and paints a drawable divider into it, optionally only for
 * one adapter view type. getItemOffsets adds the divider's intrinsic height under each item.
 * onDraw paints the divider at the bottom of each child's decorated bounds, following the child's
 * translationY so the divider moves with an animated item. drawLast decides whether the final item
 * gets a divider, and inset shortens the divider on both sides.
 */
package app.recycler.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DividerDecoration
  extends RecyclerView.ItemDecoration
{
  public final Drawable divider;
  public final boolean drawLast;
  public final float inset;
  /**
   * Adapter view type to decorate; -1 means every type.
   */
  public final int viewType;
  
  public DividerDecoration(int viewType, float inset, Drawable drawable, boolean drawLast)
  {
    Intrinsics.checkNotNullParameter(drawable, "drawable");
    this.viewType = viewType;
    this.inset = inset;
    this.divider = drawable;
    this.drawLast = drawLast;
  }
  
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
  {
    Intrinsics.checkNotNullParameter(outRect, "outRect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");
    int position = parent.getChildAdapterPosition(view);
    RecyclerView.Adapter adapter = parent.getAdapter();
    int i;
    if (adapter != null) {
      i = adapter.getItemCount();
    } else {
      i = parent.getChildCount();
    }
    // The count comes from the adapter when one is attached, else from the attached children. Only
    // the item at the last position goes through the drawLast and viewType checks; every other
    // item gets the full divider height whatever its type.
    if (position == i + -1)
    {
      Integer itemViewType = null;
      if (position != RecyclerView.NO_POSITION)
      {
        adapter = parent.getAdapter();
        if (adapter != null) {
          itemViewType = Integer.valueOf(adapter.getItemViewType(position));
        }
      }
      if (!this.drawLast)
      {
        outRect.setEmpty();
        return;
      }
      i = this.viewType;
      // With drawLast set, the last item still gets no offset when a specific viewType is set and
      // its type is unknown or differs. For example, viewType 2 with a last item of type 1 gives
      // an empty rect.
      if ((i != -1) && ((itemViewType == null) || (i != itemViewType.intValue())))
      {
        outRect.setEmpty();
        return;
      }
    }
    outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
  }
  
  public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state)
  {
    Intrinsics.checkNotNullParameter(canvas, "c");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");
    canvas.save();
    int inset = (int)this.inset;
    int left;
    int k;
    int right;
    // When clipping to padding, the divider runs from the left padding plus inset to the right
    // padding minus inset, and drawing is clipped to the padded area. For example, width 400,
    // padding 16 and inset 8 give 24 to 376.
    if (parent.getClipToPadding())
    {
      k = parent.getPaddingLeft();
      left = k + inset;
      right = parent.getWidth() - parent.getPaddingRight() - (int)this.inset;
      canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
    }
    else
    {
      left = inset;
      right = parent.getWidth() - (int)this.inset;
    }
    int n = parent.getChildCount();
    // Without drawLast, the last attached child is skipped; this is the last visible child, not
    // necessarily the adapter's last item.
    if (!this.drawLast) {
      k = 1;
    } else {
      k = 0;
    }
    k = n - k;
    n = 0;
    while (n < k)
    {
      Rect bounds = new Rect();
      View childView = parent.getChildAt(n);
      int i1 = parent.getChildAdapterPosition(childView);
      Integer itemViewType = null;
      if (i1 != RecyclerView.NO_POSITION)
      {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
          itemViewType = Integer.valueOf(adapter.getItemViewType(i1));
        }
      }
      // A child with NO_POSITION has no view type, so it gets a divider only when viewType is -1.
      if ((this.viewType == -1) || ((itemViewType != null) && (this.viewType == itemViewType.intValue())))
      {
        parent.getDecoratedBoundsWithMargins(childView, bounds);
        int i2 = bounds.bottom;
        Intrinsics.checkNotNullExpressionValue(childView, "childView");
        float translationY = childView.getTranslationY();
        if (Float.isNaN(translationY)) {
          throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // The divider's bottom is the decorated bottom plus the rounded translation, and its top
        // sits one intrinsic height above, filling the reserved offset. For example, bottom 300,
        // translation 4.6 and height 2 give 303 to 305.
        i1 = i2 + Math.round(translationY);
        i2 = i1 - this.divider.getIntrinsicHeight();
        this.divider.setBounds(left, i2, right, i1);
        this.divider.draw(canvas);
      }
      n++;
    }
    // Restoring here keeps the clip set above from affecting later drawing.
    canvas.restore();
  }
}
