/*
 * Stops a list from scrolling when the user starts a drag mostly across its scroll axis. It must
 * be added both as an item touch listener and as a scroll listener. The touch side records where
 * the tracked pointer went down and how far it has moved, and the scroll side reads that offset
 * when dragging begins. The touch side never intercepts, so events keep flowing to the list and
 * its children.
 */
package app.recycler.scroll;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollDirectionListener extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {
    public int dx;
    public int dy;
    public int pointerId = -1;
    public int scrollState;
    public int startX;
    public int startY;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        // DOWN takes the first pointer as the tracked one and records its start. POINTER_DOWN
        // switches tracking to the newly added finger and restarts from its position.
        if (motionEvent.getActionMasked() != MotionEvent.ACTION_DOWN) {
            if (motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE) {
                int findPointerIndex = motionEvent.findPointerIndex(this.pointerId);
                // An index of -1 means the tracked pointer is no longer in the event. The offset
                // stops updating once the list reports dragging, which freezes the value seen as
                // the drag started.
                if (findPointerIndex >= 0 && this.scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative
                    // coordinates.
                    int x = (int) (motionEvent.getX(findPointerIndex) + 0.5f);
                    int y = (int) (motionEvent.getY(findPointerIndex) + 0.5f);
                    this.dx = x - this.startX;
                    this.dy = y - this.startY;
                }
            } else if (motionEvent.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                int actionIndex = motionEvent.getActionIndex();
                this.pointerId = motionEvent.getPointerId(actionIndex);
                this.startX = (int) (motionEvent.getX(actionIndex) + 0.5f);
                float y = motionEvent.getY(actionIndex);
                this.startY = (int) (y + 0.5f);
            }
        } else {
            this.pointerId = motionEvent.getPointerId(0);
            this.startX = (int) (motionEvent.getX() + 0.5f);
            this.startY = (int) (motionEvent.getY() + 0.5f);
        }
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    // Stops scrolling when a drag starts across the only direction the list can scroll in.
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        final int oldState = this.scrollState;
        this.scrollState = newState;
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                final boolean canScrollVertically = layoutManager.canScrollVertically();
                final boolean canScrollHorizontally = layoutManager.canScrollHorizontally();
                // Only lists that scroll along exactly one axis are handled; a list that scrolls
                // both ways, or neither, is left alone.
                if (canScrollVertically != canScrollHorizontally) {
                    // Example: in a vertical list, dx 30 and dy 10 make orientedVertically true
                    // and the scroll stops, while a tie such as 20 and 20 lets it continue.
                    final boolean orientedHorizontally = canScrollHorizontally && Math.abs(this.dy) > Math.abs(this.dx);
                    final boolean orientedVertically = canScrollVertically && Math.abs(this.dx) > Math.abs(this.dy);
                    if (orientedHorizontally || orientedVertically) {
                        recyclerView.stopScroll();
                    }
                }
            }
        }
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
    }
}
