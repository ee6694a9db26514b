package app.recycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LinearSpacingDecoration
  extends RecyclerView.ItemDecoration
{
  public final int edgeSpacing;
  public final int sideSpacing;
  public final int spacing;
  
  public LinearSpacingDecoration(int paramInt1, int paramInt2, int paramInt3)
  {
    this.edgeSpacing = paramInt1;
    this.spacing = paramInt2;
    this.sideSpacing = paramInt3;
  }
  
  /**
   * Only LinearLayoutManager lists get offsets; orientation 1 is vertical, 0 horizontal, others
   * unchanged.
   */
  public void getItemOffsets(Rect paramRect, View paramView, RecyclerView paramRecyclerView, RecyclerView.State paramState)
  {
    Intrinsics.checkNotNullParameter(paramRect, "outRect");
    Intrinsics.checkNotNullParameter(paramView, "view");
    Intrinsics.checkNotNullParameter(paramRecyclerView, "parent");
    Intrinsics.checkNotNullParameter(paramState, "state");
    int j = paramRecyclerView.getChildAdapterPosition(paramView);
    RecyclerView.LayoutManager localLayoutManager = paramRecyclerView.getLayoutManager();
    if (!(localLayoutManager instanceof LinearLayoutManager)) {
      return;
    }
    RecyclerView.Adapter localAdapter = paramRecyclerView.getAdapter();
    int i;
    if (localAdapter != null) {
      i = localAdapter.getItemCount();
    } else {
      i = paramRecyclerView.getChildCount();
    }
    // Index of the last item, compared below to give it edge spacing.
    i += -1;
    int k = ((LinearLayoutManager)localLayoutManager).getOrientation();
    if (k != 0)
    {
      if (k != 1) {
        return;
      }
      if (j != 0) {
        // Items after the first share the gap, each side taking half.
        paramRect.top = this.spacing / 2;
      } else {
        paramRect.top = this.edgeSpacing;
      }
      int m = this.sideSpacing;
      paramRect.left = m;
      paramRect.right = m;
      if (j == i) {
        paramRect.bottom = this.edgeSpacing;
      } else {
        paramRect.bottom = this.spacing / 2;
      }
      return;
    }
    // In horizontal lists, top and bottom both get the full spacing.
    int m = this.spacing;
    paramRect.top = m;
    if (j != 0) {
      // Half the side spacing between neighbours, edge spacing at the list ends.
      paramRect.left = this.sideSpacing / 2;
    } else {
      paramRect.left = this.edgeSpacing;
    }
    if (j == i) {
      paramRect.right = this.edgeSpacing;
    } else {
      paramRect.right = this.sideSpacing / 2;
    }
    paramRect.bottom = m;
  }
}
