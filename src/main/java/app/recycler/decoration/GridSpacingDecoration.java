/*
 * Sets item offsets for a vertical GridLayoutManager so outer edges get edgeSpacing and inner gaps
 * are shared between neighbouring items. The column is the adapter position modulo spanCount,
 * which matches the real column only when every item takes one span. With any other layout manager
 * or orientation, outRect is left untouched.
 */
package app.recycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration
  extends RecyclerView.ItemDecoration
{
  public final int edgeSpacing;
  public final int horizontalSpacing;
  public final int spanCount;
  public final int verticalSpacing;
  
  public GridSpacingDecoration(int spanCount, int edgeSpacing, int verticalSpacing, int horizontalSpacing)
  {
    this.spanCount = spanCount;
    this.edgeSpacing = edgeSpacing;
    this.verticalSpacing = verticalSpacing;
    this.horizontalSpacing = horizontalSpacing;
  }
  
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
  {
    Intrinsics.checkNotNullParameter(outRect, "outRect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");
    int position = parent.getChildAdapterPosition(view);
    int column = position % this.spanCount;
    RecyclerView.Adapter adapter = parent.getAdapter();
    int itemCount;
    if (adapter != null) {
      itemCount = adapter.getItemCount();
    } else {
      itemCount = parent.getChildCount();
    }
    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    if ((layoutManager instanceof GridLayoutManager) && (((GridLayoutManager)layoutManager).getOrientation() == RecyclerView.VERTICAL))
    {
      int offset;
      // The first spanCount positions form the top row and get edgeSpacing on top. Other items get
      // half the vertical spacing, so two stacked rows add up to the full spacing.
      if (position < this.spanCount) {
        offset = this.edgeSpacing;
      } else {
        offset = this.verticalSpacing / 2;
      }
      outRect.top = offset;
      if (column != 0)
      {
        offset = this.horizontalSpacing / 2;
        // For example, horizontalSpacing 20 and spanCount 3 give column 1 a left of 10 - 1*10/3 =
        // 7, and column 0 a right of 1*10/3 = 3. Each gap between columns therefore totals about
        // half of horizontalSpacing, here 10.
        offset = offset - column * offset / this.spanCount;
      }
      else
      {
        offset = this.edgeSpacing;
      }
      outRect.left = offset;
      if (column != this.spanCount - 1) {
        offset = (column + 1) * (this.horizontalSpacing / 2) / this.spanCount;
      } else {
        offset = this.edgeSpacing;
      }
      outRect.right = offset;
      // an incomplete last row only counts its final item as the last row
      boolean isLastRow;
      if (itemCount % this.spanCount != 0) {
        isLastRow = position == itemCount - 1;
      } else {
        isLastRow = position >= itemCount - this.spanCount;
      }
      // With 8 items and spanCount 3, only position 7 gets edgeSpacing at the bottom and position
      // 6 gets half the vertical spacing. With 9 items, positions 6 to 8 all get edgeSpacing.
      if (isLastRow) {
        offset = this.edgeSpacing;
      } else {
        offset = this.verticalSpacing / 2;
      }
      outRect.bottom = offset;
    }
  }
}
