package app.recycler.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Draws a divider below items; viewType -1 matches every type.
 */
public final class DividerDecoration
  extends RecyclerView.ItemDecoration
{
  public final Drawable divider;
  public final boolean drawLast;
  public final float inset;
  public final int viewType;
  
  public DividerDecoration(int paramInt, float paramFloat, Drawable paramDrawable, boolean paramBoolean)
  {
    Intrinsics.checkNotNullParameter(paramDrawable, "drawable");
    this.viewType = paramInt;
    this.inset = paramFloat;
    this.divider = paramDrawable;
    this.drawLast = paramBoolean;
  }
  
  public void getItemOffsets(Rect paramRect, View paramView, RecyclerView paramRecyclerView, RecyclerView.State paramState)
  {
    Intrinsics.checkNotNullParameter(paramRect, "outRect");
    Intrinsics.checkNotNullParameter(paramView, "view");
    Intrinsics.checkNotNullParameter(paramRecyclerView, "parent");
    Intrinsics.checkNotNullParameter(paramState, "state");
    int j = paramRecyclerView.getChildAdapterPosition(paramView);
    RecyclerView.Adapter localAdapter = paramRecyclerView.getAdapter();
    int i;
    if (localAdapter != null) {
      i = localAdapter.getItemCount();
    } else {
      i = paramRecyclerView.getChildCount();
    }
    // Only the last item may lose its divider offset.
    if (j == i + -1)
    {
      Integer localInteger = null;
      if (j != -1)
      {
        localAdapter = paramRecyclerView.getAdapter();
        if (localAdapter != null) {
          localInteger = Integer.valueOf(localAdapter.getItemViewType(j));
        }
      }
      if (!this.drawLast)
      {
        // Without drawLast the last item never reserves space.
        paramRect.setEmpty();
        return;
      }
      i = this.viewType;
      // With drawLast it still reserves none unless its type matches.
      if ((i != -1) && ((localInteger == null) || (i != localInteger.intValue())))
      {
        paramRect.setEmpty();
        return;
      }
    }
    // Space equal to the divider height is reserved under the item.
    paramRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
  }
  
  public void onDraw(Canvas paramCanvas, RecyclerView paramRecyclerView, RecyclerView.State paramState)
  {
    Intrinsics.checkNotNullParameter(paramCanvas, "c");
    Intrinsics.checkNotNullParameter(paramRecyclerView, "parent");
    Intrinsics.checkNotNullParameter(paramState, "state");
    paramCanvas.save();
    int m = (int)this.inset;
    int i;
    int k;
    int j;
    // With clipToPadding the divider stays inside the padding, each side inset by the same amount.
    if (paramRecyclerView.getClipToPadding())
    {
      k = paramRecyclerView.getPaddingLeft();
      i = k + m;
      j = paramRecyclerView.getWidth() - paramRecyclerView.getPaddingRight() - (int)this.inset;
      paramCanvas.clipRect(i, paramRecyclerView.getPaddingTop(), j, paramRecyclerView.getHeight() - paramRecyclerView.getPaddingBottom());
    }
    else
    {
      i = m;
      j = paramRecyclerView.getWidth() - (int)this.inset;
    }
    int n = paramRecyclerView.getChildCount();
    if (!this.drawLast) {
      k = 1;
    } else {
      k = 0;
    }
    // Skips the last attached child when drawLast is false, which may not be the last adapter
    // item.
    k = n - k;
    n = 0;
    while (n < k)
    {
      Rect localRect = new Rect();
      View localView = paramRecyclerView.getChildAt(n);
      int i1 = paramRecyclerView.getChildAdapterPosition(localView);
      Integer localInteger = null;
      if (i1 != -1)
      {
        RecyclerView.Adapter localAdapter = paramRecyclerView.getAdapter();
        if (localAdapter != null) {
          localInteger = Integer.valueOf(localAdapter.getItemViewType(i1));
        }
      }
      if ((this.viewType == -1) || ((localInteger != null) && (this.viewType == localInteger.intValue())))
      {
        paramRecyclerView.getDecoratedBoundsWithMargins(localView, localRect);
        int i2 = localRect.bottom;
        Intrinsics.checkNotNullExpressionValue(localView, "childView");
        float f = localView.getTranslationY();
        // Math.round of NaN would give 0, so NaN is rejected.
        if (Float.isNaN(f)) {
          throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Follows the child's vertical translation so the divider moves with animations.
        i1 = i2 + Math.round(f);
        // The divider is drawn in the reserved space, ending at the decorated bottom.
        i2 = i1 - this.divider.getIntrinsicHeight();
        this.divider.setBounds(i, i2, j, i1);
        this.divider.draw(paramCanvas);
      }
      n++;
    }
    paramCanvas.restore();
  }
}
