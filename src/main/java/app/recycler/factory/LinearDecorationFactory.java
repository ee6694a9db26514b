/*
 * Keeps float spacings and builds a fresh LinearSpacingDecoration from them on each call, so one
 * factory can serve several lists.
 */
package app.recycler.factory;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.decoration.LinearSpacingDecoration;

import kotlin.jvm.internal.Intrinsics;

public final class LinearDecorationFactory
  implements DecorationFactory
{
  public final float edgeSpacing;
  public final float sideSpacing;
  public final float spacing;
  
  public LinearDecorationFactory(float edgeSpacing, float spacing, float sideSpacing)
  {
    this.edgeSpacing = edgeSpacing;
    this.spacing = spacing;
    this.sideSpacing = sideSpacing;
  }
  
  public RecyclerView.ItemDecoration createItemDecoration(RecyclerView recyclerView)
  {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    // Casting truncates toward zero, so 8.9 becomes 8.
    return new LinearSpacingDecoration((int)this.edgeSpacing, (int)this.spacing, (int)this.sideSpacing);
  }
}
