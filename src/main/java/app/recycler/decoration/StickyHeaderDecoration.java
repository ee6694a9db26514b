package app.recycler.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StickyHeaderDecoration
  extends RecyclerView.ItemDecoration
{
  public final boolean fadeOnScroll;
  public final Function1<Integer, Boolean> isStickyAtPosition;
  public final int stickyOffset;
  public Pair<Integer, ? extends RecyclerView.ViewHolder> stickyHolderPair;
  
  /**
   * Offset is truncated to pixels; the cached header is dropped on any layout change or adapter
   * change.
   */
  public StickyHeaderDecoration(RecyclerView paramRecyclerView, float paramFloat, boolean paramBoolean, Function1<? super Integer, Boolean> paramFunction1)
  {
    Intrinsics.checkNotNullParameter(paramRecyclerView, "parent");
    Intrinsics.checkNotNullParameter(paramFunction1, "isStickyAtPosition");
    this.fadeOnScroll = paramBoolean;
    this.isStickyAtPosition = ((Function1)paramFunction1);
    this.stickyOffset = ((int)paramFloat);
    paramRecyclerView.addOnLayoutChangeListener((View.OnLayoutChangeListener)new View.OnLayoutChangeListener()
    {
      public final void onLayoutChange(View paramAnonymousView, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3, int paramAnonymousInt4, int paramAnonymousInt5, int paramAnonymousInt6, int paramAnonymousInt7, int paramAnonymousInt8)
      {
        Intrinsics.checkNotNullExpressionValue(paramAnonymousView, "view");
        StickyHeaderDecoration.this.stickyHolderPair = null;
      }
    });
    RecyclerView.Adapter localAdapter = paramRecyclerView.getAdapter();
    if (localAdapter != null) {
      // Registered only if an adapter is already set when this is built; a later adapter gets no
      // observer.
      localAdapter.registerAdapterDataObserver((RecyclerView.AdapterDataObserver)new RecyclerView.AdapterDataObserver()
      {
        public void onChanged()
        {
          StickyHeaderDecoration.this.stickyHolderPair = null;
        }
      });
    }
  }
  
  /**
   * Draws over the list a copy of the header for the first visible item, bound off-screen from a
   * holder created here.
   */
  public void onDrawOver(Canvas paramCanvas, RecyclerView paramRecyclerView, RecyclerView.State paramState)
  {
    Intrinsics.checkNotNullParameter(paramCanvas, "c");
    Intrinsics.checkNotNullParameter(paramRecyclerView, "parent");
    Intrinsics.checkNotNullParameter(paramState, "state");
    View localFirstChild = paramRecyclerView.getChildAt(0);
    if (localFirstChild == null) {
      return;
    }
    int i = paramRecyclerView.getChildAdapterPosition(localFirstChild);
    // No adapter position yet, e.g. during layout, so nothing is drawn.
    if (i == -1) {
      return;
    }
    RecyclerView.Adapter localAdapter = paramRecyclerView.getAdapter();
    View localContactView = null;
    View localStickyView;
    lookup:
    {
      if (localAdapter != null)
      {
        Intrinsics.checkNotNullExpressionValue(localAdapter, "recyclerView.adapter ?: return null");
        // walk back to the nearest sticky position
        while (!((Boolean)this.isStickyAtPosition.invoke(Integer.valueOf(i))).booleanValue())
        {
          // Stops at -1 when no position at or above the first visible item is sticky.
          i--;
          if (i < 0)
          {
            i = -1;
            break;
          }
        }
        if (i != -1)
        {
          RecyclerView.Adapter localAdapter2 = paramRecyclerView.getAdapter();
          Integer localViewType;
          if (localAdapter2 != null) {
            localViewType = Integer.valueOf(localAdapter2.getItemViewType(i));
          } else {
            localViewType = null;
          }
          if (localViewType != null)
          {
            // reuse the cached header while position and view type still match
            Pair<Integer, ? extends RecyclerView.ViewHolder> localPair = this.stickyHolderPair;
            // The cache is reused only when both the position and the view type are unchanged,
            // otherwise a new holder is built.
            if ((localPair != null) && (i == ((Number)localPair.getFirst()).intValue()))
            {
              localPair = this.stickyHolderPair;
              RecyclerView.ViewHolder localCachedHolder;
              if (localPair != null) {
                localCachedHolder = localPair.getSecond();
              } else {
                localCachedHolder = null;
              }
              Integer localCachedType;
              if (localCachedHolder != null) {
                localCachedType = Integer.valueOf(localCachedHolder.getItemViewType());
              } else {
                localCachedType = null;
              }
              if (Intrinsics.areEqual(localViewType, localCachedType))
              {
                localPair = this.stickyHolderPair;
                if (localPair != null) {
                  localCachedHolder = localPair.getSecond();
                } else {
                  localCachedHolder = null;
                }
                if ((localCachedHolder instanceof StickyHeaderHolder))
                {
                  localStickyView = ((StickyHeaderHolder)localCachedHolder).getView();
                  break lookup;
                }
                if (localCachedHolder != null)
                {
                  localStickyView = localCachedHolder.itemView;
                  break lookup;
                }
                localStickyView = null;
                break lookup;
              }
            }
            // Creates and binds a holder outside the list, so it is never recycled.
            RecyclerView.ViewHolder localViewHolder = localAdapter.createViewHolder(paramRecyclerView, localViewType.intValue());
            localAdapter.bindViewHolder(localViewHolder, i);
            Intrinsics.checkNotNullExpressionValue(localViewHolder, "adapter\n            .cre\u2026ewHolder(it, stickyPos) }");
            if ((localViewHolder instanceof StickyHeaderHolder))
            {
              localStickyView = ((StickyHeaderHolder)localViewHolder).getView();
            }
            else
            {
              localStickyView = localViewHolder.itemView;
              Intrinsics.checkNotNullExpressionValue(localStickyView, "stickyViewHolder.itemView");
            }
            // Width is exact to the list, height is unbounded, both minus padding.
            int n = View.MeasureSpec.makeMeasureSpec(paramRecyclerView.getWidth(), 1073741824);
            int m = View.MeasureSpec.makeMeasureSpec(paramRecyclerView.getHeight(), 0);
            int i1 = paramRecyclerView.getPaddingLeft();
            int i2 = ViewGroup.getChildMeasureSpec(n, paramRecyclerView.getPaddingRight() + i1, localStickyView.getLayoutParams().width);
            int i3 = paramRecyclerView.getPaddingTop();
            localStickyView.measure(i2, ViewGroup.getChildMeasureSpec(m, paramRecyclerView.getPaddingBottom() + i3, localStickyView.getLayoutParams().height));
            // Laid out at origin; placement is done by translating the canvas.
            localStickyView.layout(0, 0, localStickyView.getMeasuredWidth(), localStickyView.getMeasuredHeight());
            this.stickyHolderPair = new Pair(Integer.valueOf(i), localViewHolder);
          }
          else
          {
            localStickyView = null;
          }
        }
        else
        {
          localStickyView = null;
        }
      }
      else
      {
        localStickyView = null;
      }
    }
    if (localStickyView != null)
    {
      // Header bottom line in list coordinates, used to find the item touching it.
      int k = localStickyView.getBottom();
      k = paramRecyclerView.getPaddingTop() + k;
      int m = paramRecyclerView.getChildCount();
      // child that crosses the bottom edge of the header
      for (int i4 = 0; i4 < m; i4++)
      {
        View localChild = paramRecyclerView.getChildAt(i4);
        Rect localRect = new Rect();
        paramRecyclerView.getDecoratedBoundsWithMargins(localChild, localRect);
        // The first child whose decorated bounds span that line is the contact view.
        if ((localRect.bottom > k) && (localRect.top <= k))
        {
          localContactView = localChild;
          break;
        }
      }
      // Nothing is drawn if no child spans the line.
      if (localContactView != null)
      {
        if (((Boolean)this.isStickyAtPosition.invoke(Integer.valueOf(paramRecyclerView.getChildAdapterPosition(localContactView)))).booleanValue())
        {
          // the next header pushes the current one up
          int i5 = this.stickyOffset;
          paramCanvas.save();
          boolean bool = this.fadeOnScroll;
          if (bool) {
            // Alpha follows the contact view's distance from the offset, e.g. top 50, offset 0,
            // height 100 gives 127.
            paramCanvas.saveLayerAlpha(new RectF(0.0F, 0.0F, paramCanvas.getWidth(), paramCanvas.getHeight()), (int)((float)(localContactView.getTop() - i5) / localContactView.getHeight() * 255));
          } else {
            paramCanvas.clipRect(0, i5, paramCanvas.getWidth(), localStickyView.getHeight() + i5);
          }
          // Header sits right above the contact view and scrolls off with it.
          paramCanvas.translate(0.0F, localContactView.getTop() - localStickyView.getHeight());
          localStickyView.draw(paramCanvas);
          if (bool) {
            // Pops the alpha layer before the outer save.
            paramCanvas.restore();
          }
          paramCanvas.restore();
        }
        else
        {
          // Otherwise the header is pinned under the top padding.
          int j = paramRecyclerView.getPaddingTop();
          paramCanvas.save();
          paramCanvas.translate(0.0F, j);
          localStickyView.draw(paramCanvas);
          paramCanvas.restore();
        }
      }
    }
  }
}
