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
  
  public GridSpacingDecoration(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    this.spanCount = paramInt1;
    this.edgeSpacing = paramInt2;
    this.verticalSpacing = paramInt3;
    this.horizontalSpacing = paramInt4;
  }
  
  /**
   * Applies only to a vertical GridLayoutManager; any other layout leaves the offsets untouched.
   */
  public void getItemOffsets(Rect paramRect, View paramView, RecyclerView paramRecyclerView, RecyclerView.State paramState)
  {
    Intrinsics.checkNotNullParameter(paramRect, "outRect");
    Intrinsics.checkNotNullParameter(paramView, "view");
    Intrinsics.checkNotNullParameter(paramRecyclerView, "parent");
    Intrinsics.checkNotNullParameter(paramState, "state");
    int j = paramRecyclerView.getChildAdapterPosition(paramView);
    // Column index of the item, e.g. position 7 with 3 spans is column 1.
    int i = j % this.spanCount;
    RecyclerView.Adapter localAdapter = paramRecyclerView.getAdapter();
    int k;
    if (localAdapter != null) {
      // Falls back to attached children when no adapter is set.
      k = localAdapter.getItemCount();
    } else {
      k = paramRecyclerView.getChildCount();
    }
    RecyclerView.LayoutManager localLayoutManager = paramRecyclerView.getLayoutManager();
    if ((localLayoutManager instanceof GridLayoutManager) && (((GridLayoutManager)localLayoutManager).getOrientation() == 1))
    {
      int i2;
      // First row gets edge spacing on top, other rows half the gap.
      if (j < this.spanCount) {
        i2 = this.edgeSpacing;
      } else {
        i2 = this.verticalSpacing / 2;
      }
      paramRect.top = i2;
      if (i != 0)
      {
        i2 = this.horizontalSpacing / 2;
        // Left inset shrinks with column: gap 20, 4 spans, column 2 gives 10 - 2*10/4 = 5.
        i2 = i2 - i * i2 / this.spanCount;
      }
      else
      {
        i2 = this.edgeSpacing;
      }
      paramRect.left = i2;
      if (i != this.spanCount - 1) {
        // Right inset grows with column: gap 20, 4 spans, column 2 gives 3*10/4 = 7.
        i2 = (i + 1) * (this.horizontalSpacing / 2) / this.spanCount;
      } else {
        i2 = this.edgeSpacing;
      }
      paramRect.right = i2;
      // an incomplete last row only counts its final item as the last row
      boolean bool;
      if (k % this.spanCount != 0) {
        bool = j == k - 1;
      } else {
        bool = j >= k - this.spanCount;
      }
      if (bool) {
        i2 = this.edgeSpacing;
      } else {
        i2 = this.verticalSpacing / 2;
      }
      paramRect.bottom = i2;
    }
  }
}
