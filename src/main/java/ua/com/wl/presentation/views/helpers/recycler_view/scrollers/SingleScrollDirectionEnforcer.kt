/*
 * Attach the enforcer both as a scroll listener and as an item touch listener of the same
 * RecyclerView. The touch callback records where the active pointer started and how far it has
 * moved. The scroll-state callback reads that movement when a drag begins. It never takes over
 * touches, because onInterceptTouchEvent returns false on every path.
 */
package ua.com.wl.presentation.views.helpers.recycler_view.scrollers

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Checks the first movement of each drag on a [RecyclerView] that scrolls along a single axis
 * and stops the scroll depending on whether that movement was mostly horizontal or vertical.
 */
class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    /**
     * Mirrors the last state passed to onScrollStateChanged, so the touch callback can tell when a
     * drag is already running.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE

    /**
     * Start coordinates are rounded to the nearest pixel by adding 0.5 before truncating.
     */
    private var initialX: Int = 0

    private var initialY: Int = 0
    /**
     * A second finger going down becomes the measured pointer and resets the start point.
     */
    private var activePointerId = 0
    /**
     * Offset of the measured pointer from its start. Updates stop once dragging begins, so the
     * values hold the last movement seen before the drag was reported.
     */
    private var deltaX: Int = 0
    private var deltaY: Int = 0

    override fun onTouchEvent(v: RecyclerView, event: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onInterceptTouchEvent(v: RecyclerView, event: MotionEvent): Boolean {
        val action = event.actionMasked

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = event.getPointerId(0)
                initialX = (event.x + 0.5f).toInt()
                initialY = (event.y + 0.5f).toInt()
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = event.actionIndex
                activePointerId = event.getPointerId(actionIndex)
                initialX = (event.getX(actionIndex) + 0.5f).toInt()
                initialY = (event.getY(actionIndex) + 0.5f).toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val index = event.findPointerIndex(activePointerId)
                // findPointerIndex returns −1 when the measured pointer is no longer in the event.
                if (index < 0) {
                    return false
                }

                val x = (event.getX(index) + 0.5f).toInt()
                val y = (event.getY(index) + 0.5f).toInt()
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    return false
                }

                deltaX = x - initialX
                deltaY = y - initialY
            }
        }
        return false
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState

        // Only a drag starting from rest is checked. A drag that interrupts a settling fling keeps
        // going.
        if (oldState == RecyclerView.SCROLL_STATE_IDLE
            && newState == RecyclerView.SCROLL_STATE_DRAGGING
        ) {
            recyclerView.layoutManager?.let { layoutManager ->
                val scrollHorizontally = layoutManager.canScrollHorizontally()
                val scrollVertically = layoutManager.canScrollVertically()
                // The check applies only when exactly one axis can scroll. If both or neither can,
                // scrolling is left alone.
                if (scrollHorizontally != scrollVertically) {
                    // Despite the name, true when the first movement runs across the layout's
                    // scroll axis; in that case the scroll is stopped.
                    val scrollingHorizontally = (scrollVertically &&
                            Math.abs(deltaX) > Math.abs(deltaY)
                            || scrollHorizontally &&
                            Math.abs(deltaY) > Math.abs(deltaX))
                    // In a vertical list, deltaX 30 and deltaY −10 give |30| > |10|, so the drag
                    // is stopped. With deltaX 5 and deltaY 20, it continues.
                    if (scrollingHorizontally) {
                        recyclerView.stopScroll()
                    }
                }
            }
        }
    }
}
