/*
 * Keeps float spacings and turns them into a GridSpacingDecoration with int pixel values. The
 * recycler view is only null-checked and plays no part in the result.
 */
package app.recycler.factory;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.decoration.GridSpacingDecoration;

import kotlin.jvm.internal.Intrinsics;

public final class GridDecorationFactory
  implements DecorationFactory
{
  public final float edgeSpacing;
  public final float horizontalSpacing;
  public final int spanCount;
  public final float verticalSpacing;
  
  public GridDecorationFactory(int spanCount, float edgeSpacing, float verticalSpacing, float horizontalSpacing)
  {
    this.spanCount = spanCount;
    this.edgeSpacing = edgeSpacing;
    this.verticalSpacing = verticalSpacing;
    this.horizontalSpacing = horizontalSpacing;
  }
  
  public RecyclerView.ItemDecoration createItemDecoration(RecyclerView recyclerView)
  {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    // Each cast drops the fraction, so 12.7 becomes 12, and every call returns a new decoration
    // instance.
    return new GridSpacingDecoration(this.spanCount, (int)this.edgeSpacing, (int)this.verticalSpacing, (int)this.horizontalSpacing);
  }
}
