/*
 * Keeps the fragment's scrollPosition in step with the NestedScrollView's latest horizontal and
 * vertical offsets on each scroll change.
 */
package app.ui.other;

import androidx.core.widget.NestedScrollView;

import ua.com.wl.presentation.screens.other.OtherFragment;

public final class OtherScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final OtherFragment fragment;

    public OtherScrollListener(OtherFragment otherFragment) {
        this.fragment = otherFragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        OtherFragment otherFragment = this.fragment;
        // The position is replaced with a copy, not changed in place; the old offsets are ignored.
        otherFragment.scrollPosition = otherFragment.scrollPosition.copy(scrollX, scrollY);
    }
}
