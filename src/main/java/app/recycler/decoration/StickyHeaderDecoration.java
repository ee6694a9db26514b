/*
 * Draws a copy of the nearest header at or above the first visible item over the top of the list,
 * and lets the next header push it up. onDrawOver finds that position by walking back with
 * isStickyAtPosition and binds a separate view holder for it through the adapter. It measures the
 * holder's view to the list width and caches the position and holder in stickyHolderPair. A layout
 * change of the list, or an adapter onChanged, clears that cache so the next draw rebuilds it. The
 * data observer is registered only on the adapter present at construction, so an adapter set later
 * gets none.
 */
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
  /**
   * Says whether the adapter item at a position is a header. It is called for each step of the
   * backward walk and again for the child touching the header's bottom.
   */
  public final Function1<Integer, Boolean> isStickyAtPosition;
  /**
   * Top offset in pixels, truncated from the float argument, used for the clip and the fade while
   * a header is pushed.
   */
  public final int stickyOffset;
  /**
   * Cached header: the adapter position paired with the holder bound for it. Null means the next
   * draw rebuilds it.
   */
  public Pair<Integer, ? extends RecyclerView.ViewHolder> stickyHolderPair;
  
  public StickyHeaderDecoration(RecyclerView parent, float stickyOffset, boolean fadeOnScroll, Function1<? super Integer, Boolean> isStickyAtPosition)
  {
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(isStickyAtPosition, "isStickyAtPosition");
    this.fadeOnScroll = fadeOnScroll;
    this.isStickyAtPosition = ((Function1)isStickyAtPosition);
    this.stickyOffset = ((int)stickyOffset);
    // Every layout change of the list clears the cache, so the header is re-measured for a new
    // size.
    parent.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
    {
      public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
      {
        Intrinsics.checkNotNullExpressionValue(view, "view");
        StickyHeaderDecoration.this.stickyHolderPair = null;
      }
    });
    RecyclerView.Adapter adapter = parent.getAdapter();
    if (adapter != null) {
      adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver()
      {
        // Only the full onChanged callback clears the cache; range callbacks such as inserts or
        // moves are not overridden.
        public void onChanged()
        {
          StickyHeaderDecoration.this.stickyHolderPair = null;
        }
      });
    }
  }
  
  public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state)
  {
    Intrinsics.checkNotNullParameter(canvas, "c");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");
    // Nothing is drawn when the list has no children or the first child has no adapter position.
    View firstChild = parent.getChildAt(0);
    if (firstChild == null) {
      return;
    }
    int stickyPosition = parent.getChildAdapterPosition(firstChild);
    if (stickyPosition == RecyclerView.NO_POSITION) {
      return;
    }
    RecyclerView.Adapter adapter = parent.getAdapter();
    View contactView = null;
    View stickyView;
    lookup:
    {
      if (adapter != null)
      {
        Intrinsics.checkNotNullExpressionValue(adapter, "recyclerView.adapter ?: return null");
        // walk back to the nearest sticky position
        while (!this.isStickyAtPosition.invoke(Integer.valueOf(stickyPosition)).booleanValue())
        {
          stickyPosition--;
          // If no position at or before the first child is a header, nothing is drawn.
          if (stickyPosition < 0)
          {
            stickyPosition = -1;
            break;
          }
        }
        if (stickyPosition != -1)
        {
          RecyclerView.Adapter currentAdapter = parent.getAdapter();
          Integer viewType;
          if (currentAdapter != null) {
            viewType = Integer.valueOf(currentAdapter.getItemViewType(stickyPosition));
          } else {
            viewType = null;
          }
          if (viewType != null)
          {
            // reuse the cached header while position and view type still match
            Pair<Integer, ? extends RecyclerView.ViewHolder> cachedPair = this.stickyHolderPair;
            // A cache hit needs the same position and the same view type. The view then comes from
            // getView when the holder implements StickyHeaderHolder, otherwise from itemView, with
            // no re-measure.
            if ((cachedPair != null) && (stickyPosition == cachedPair.getFirst().intValue()))
            {
              cachedPair = this.stickyHolderPair;
              RecyclerView.ViewHolder cachedHolder;
              if (cachedPair != null) {
                cachedHolder = cachedPair.getSecond();
              } else {
                cachedHolder = null;
              }
              Integer cachedType;
              if (cachedHolder != null) {
                cachedType = Integer.valueOf(cachedHolder.getItemViewType());
              } else {
                cachedType = null;
              }
              if (Intrinsics.areEqual(viewType, cachedType))
              {
                cachedPair = this.stickyHolderPair;
                if (cachedPair != null) {
                  cachedHolder = cachedPair.getSecond();
                } else {
                  cachedHolder = null;
                }
                if ((cachedHolder instanceof StickyHeaderHolder))
                {
                  stickyView = ((StickyHeaderHolder)cachedHolder).getView();
                  break lookup;
                }
                if (cachedHolder != null)
                {
                  stickyView = cachedHolder.itemView;
                  break lookup;
                }
                stickyView = null;
                break lookup;
              }
            }
            // On a miss, a new holder is created and bound outside the list's recycling. Its view
            // is not a child of the RecyclerView, so it is measured, laid out and drawn by hand
            // here.
            RecyclerView.ViewHolder stickyViewHolder = adapter.createViewHolder(parent, viewType.intValue());
            adapter.bindViewHolder(stickyViewHolder, stickyPosition);
            Intrinsics.checkNotNullExpressionValue(stickyViewHolder, "adapter\n            .cre\u2026ewHolder(it, stickyPos) }");
            if ((stickyViewHolder instanceof StickyHeaderHolder))
            {
              stickyView = ((StickyHeaderHolder)stickyViewHolder).getView();
            }
            else
            {
              stickyView = stickyViewHolder.itemView;
              Intrinsics.checkNotNullExpressionValue(stickyView, "stickyViewHolder.itemView");
            }
            // Width is exact to the list width and height is unspecified, with the list's padding
            // and the view's layout params applied through getChildMeasureSpec. The view is then
            // laid out at origin 0,0.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            int paddingLeft = parent.getPaddingLeft();
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingRight() + paddingLeft, stickyView.getLayoutParams().width);
            int paddingTop = parent.getPaddingTop();
            stickyView.measure(childWidthSpec, ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingBottom() + paddingTop, stickyView.getLayoutParams().height));
            stickyView.layout(0, 0, stickyView.getMeasuredWidth(), stickyView.getMeasuredHeight());
            // The cache is replaced only after measuring, so a later hit reuses this layout.
            this.stickyHolderPair = new Pair(Integer.valueOf(stickyPosition), stickyViewHolder);
          }
          else
          {
            stickyView = null;
          }
        }
        else
        {
          stickyView = null;
        }
      }
      else
      {
        stickyView = null;
      }
    }
    if (stickyView != null)
    {
      // The header's bottom in list coordinates is its laid-out bottom plus the top padding it is
      // drawn below.
      int headerBottom = stickyView.getBottom();
      headerBottom = parent.getPaddingTop() + headerBottom;
      int childCount = parent.getChildCount();
      // child that crosses the bottom edge of the header
      for (int index = 0; index < childCount; index++)
      {
        View child = parent.getChildAt(index);
        Rect bounds = new Rect();
        parent.getDecoratedBoundsWithMargins(child, bounds);
        // The contact child is the first whose decorated bounds contain the header bottom, with
        // the top inclusive and the bottom exclusive. For example, header bottom 60 matches a
        // child spanning 40 to 90.
        if ((bounds.bottom > headerBottom) && (bounds.top <= headerBottom))
        {
          contactView = child;
          break;
        }
      }
      // If no child crosses the header bottom, no header is drawn this frame.
      if (contactView != null)
      {
        if (this.isStickyAtPosition.invoke(Integer.valueOf(parent.getChildAdapterPosition(contactView))).booleanValue())
        {
          // the next header pushes the current one up
          int offset = this.stickyOffset;
          canvas.save();
          boolean fade = this.fadeOnScroll;
          if (fade) {
            // Alpha falls as the next header rises. For example, offset 0, contact top 30 and
            // height 60 give 30/60*255 = 127, applied to a layer covering the whole canvas.
            canvas.saveLayerAlpha(new RectF(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight()), (int)((float)(contactView.getTop() - offset) / contactView.getHeight() * 255));
          } else {
            // Without fading, drawing is clipped to a band one header tall starting at
            // stickyOffset.
            canvas.clipRect(0, offset, canvas.getWidth(), stickyView.getHeight() + offset);
          }
          // The header is shifted so its bottom meets the contact child's top, moving it up as
          // that child scrolls. For example, contact top 30 and header height 50 draw it at -20.
          canvas.translate(0.0F, contactView.getTop() - stickyView.getHeight());
          stickyView.draw(canvas);
          // saveLayerAlpha adds a second save, so fading needs two restores to balance.
          if (fade) {
            canvas.restore();
          }
          canvas.restore();
        }
        else
        {
          // Otherwise the header is drawn fixed just below the top padding.
          int top = parent.getPaddingTop();
          canvas.save();
          canvas.translate(0.0F, top);
          stickyView.draw(canvas);
          canvas.restore();
        }
      }
    }
  }
}
