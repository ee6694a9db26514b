/*
 * Lets a scrollable first child inside a ViewPager2 keep drags along the pager's axis until it can
 * scroll no further that way, and then hands the gesture to the pager. On ACTION_DOWN the touch
 * point goes into stepX and walk, and the parent is told not to intercept. On each ACTION_MOVE
 * past the touch slop, the drag from that point is weighed against the pager's orientation and
 * against canChildScroll, and parent interception is turned on or off. The pager is found again on
 * every intercepted event, and nothing changes when there is no pager or the child cannot scroll
 * along its axis.
 */
package ua.com.wl.presentation.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class NestedScrollableFrame extends FrameLayout
{
    /**
     * stepX and walk hold the touch point of the last ACTION_DOWN; each later ACTION_MOVE
     * subtracts them to get the drag from the gesture's start.
     */
    public float stepX;
    public float walk;
    /**
     * Minimum drag in pixels, taken from ViewConfiguration, before a move is judged at all.
     */
    public int touchSlop;

    public NestedScrollableFrame(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        this.touchSlop = vc.getScaledTouchSlop();
    }

    /**
     * Only the first child is consulted; with no children it returns null, and canChildScroll then
     * reports false.
     */
    private View getChild() {
        final View child;
        if (this.getChildCount() > 0) {
            child = this.getChildAt(0);
        } else {
            child = null;
        }
        return child;
    }

    // Nearest ViewPager2 up the view hierarchy, or null if there is none.
    private ViewPager2 getParentViewPager() {
        ViewPager2 viewPager;
        // A detached view, or one whose parent is not a View, yields null, and
        // onInterceptTouchEvent then leaves the gesture alone.
        if (! (this.getParent() instanceof View)) {
            viewPager = null;
        } else {
            View parent = (View) this.getParent();
            while (parent != null && ! (parent instanceof ViewPager2)) {
                final Object tmp = parent.getParent();
                parent = tmp instanceof View ? (View) tmp : null;
            }
            if (parent instanceof ViewPager2) {
                viewPager = (ViewPager2) parent;
            } else {
                viewPager = null;
            }
        }
        return viewPager;
    }

    /**
     * Turns the drag delta into a scroll direction by negating its sign. A finger moving right
     * (delta +30) gives direction -1, which asks whether the child can still scroll back toward
     * its start; a delta of zero gives direction 0. Orientation 0 checks horizontal and 1 checks
     * vertical scrolling, matching ViewPager2's orientation constants; any other value throws.
     */
    public final boolean canChildScroll(
        final int orientation, final float delta
    ) {
        final int direction = -(int) Math.signum(delta);
        final boolean canScroll;
        switch (orientation) {
            case 0: {
                canScroll = this.getChild() != null &&
                    this.getChild().canScrollHorizontally(direction);
                break;
            }
            case 1: {
                canScroll = this.getChild() != null &&
                    this.getChild().canScrollVertically(direction);
                break;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }

        return canScroll;
    }

    // Lets the child keep the gesture while it can still scroll in the
    // pager's direction; otherwise hands it back to the parent ViewPager2.
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent e) {
        final ViewPager2 viewPager = getParentViewPager();
        if (viewPager != null) {
            final int orientation = viewPager.getOrientation();
            // Probing both signs tells whether the child scrolls at all along the pager's axis; if
            // it does not, normal interception is left untouched.
            if (canChildScroll(orientation, (float) -1) ||
                canChildScroll(orientation, (float) 1)) {

                final float dx, dy;
                final int action = e.getAction();
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_MOVE) {
                        dx = e.getX() - this.stepX;
                        dy = e.getY() - this.walk;
                        final boolean isVpHorizontal = orientation == 0;
                        // The movement along the pager's axis is halved, so a drag there must be
                        // twice the slop to count, and it wins only if it is more than twice the
                        // cross movement. In a horizontal pager, dx=40 and dy=25 give 20 against
                        // 25, so the drag counts as vertical.
                        final float scaleX = isVpHorizontal ? .5f : 1f;
                        final float scaleY = isVpHorizontal ? 1f : .5f;
                        final float dXScaled = Math.abs(dx) * scaleX;
                        final float dYScaled = Math.abs(dy) * scaleY;
                        // Below the slop nothing changes, so the parent stays blocked as set on
                        // ACTION_DOWN.
                        if (dXScaled > this.touchSlop || dYScaled > this.touchSlop) {
                            // The parent may intercept when the drag runs mostly across the
                            // pager's axis, or when it runs along the axis but the child cannot
                            // scroll further in the drag's direction; otherwise the child keeps
                            // the gesture.
                            if (
                                isVpHorizontal == (dYScaled > dXScaled) ||
                                ! canChildScroll(
                                    orientation, isVpHorizontal ? dx : dy
                                )
                            ) {
                                this.getParent().
                                    requestDisallowInterceptTouchEvent(false);
                            } else {
                                this.getParent().
                                    requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                } else {
                    this.stepX = e.getX();
                    this.walk = e.getY();
                    // Blocking at once on the down event stops the pager from taking the gesture
                    // before the first move has been judged.
                    this.getParent()
                        .requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
