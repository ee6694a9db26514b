/*
 * Sets item offsets for a LinearLayoutManager list. The first and last items get edgeSpacing on
 * their leading and trailing edges, each gap between items gets half a spacing from either side,
 * and the cross axis gets a fixed margin. Vertical lists use spacing for gaps and sideSpacing for
 * left and right margins. Horizontal lists swap the roles, with sideSpacing between items and
 * spacing above and below.
 */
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
  
  public LinearSpacingDecoration(int edgeSpacing, int spacing, int sideSpacing)
  {
    this.edgeSpacing = edgeSpacing;
    this.spacing = spacing;
    this.sideSpacing = sideSpacing;
  }
  
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
  {
    Intrinsics.checkNotNullParameter(outRect, "outRect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");
    int position = parent.getChildAdapterPosition(view);
    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    if (!(layoutManager instanceof LinearLayoutManager)) {
      return;
    }
    RecyclerView.Adapter adapter = parent.getAdapter();
    int i;
    if (adapter != null) {
      i = adapter.getItemCount();
    } else {
      i = parent.getChildCount();
    }
    // i becomes the last index, taken from the adapter count or else the child count.
    i += -1;
    int orientation = ((LinearLayoutManager)layoutManager).getOrientation();
    if (orientation != RecyclerView.HORIZONTAL)
    {
      if (orientation != RecyclerView.VERTICAL) {
        return;
      }
      // For example, spacing 16 gives 8 above and 8 below each inner item, 16 between neighbours.
      // A single item is both first and last, so it gets edgeSpacing at both ends.
      if (position != 0) {
        outRect.top = this.spacing / 2;
      } else {
        outRect.top = this.edgeSpacing;
      }
      int sideSpacing = this.sideSpacing;
      outRect.left = sideSpacing;
      outRect.right = sideSpacing;
      if (position == i) {
        outRect.bottom = this.edgeSpacing;
      } else {
        outRect.bottom = this.spacing / 2;
      }
      return;
    }
    // Horizontal case: spacing is applied whole on top and bottom, and sideSpacing is halved
    // between neighbours.
    int spacing = this.spacing;
    outRect.top = spacing;
    if (position != 0) {
      outRect.left = this.sideSpacing / 2;
    } else {
      outRect.left = this.edgeSpacing;
    }
    if (position == i) {
      outRect.right = this.edgeSpacing;
    } else {
      outRect.right = this.sideSpacing / 2;
    }
    outRect.bottom = spacing;
  }
}
