/*
 * Turns a paging LoadState into visibility for a general view and a progress bar, and stops a
 * swipe-refresh indicator once loading is over.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.promotion.state.LoadState;

public final class LoadingBindings {

    /** Bind visibility. */
    public static final void bindVisibility(View view, LoadState loadState) {
        boolean visibility;
        if (loadState instanceof LoadState.Loading) {
            // A load with the progress flag shows the progress bar instead, so this view and
            // bindProgress's bar are never both visible for one Loading state.
            visibility = !((LoadState.Loading) loadState).showProgress;
        } else if (loadState instanceof LoadState.Loaded) {
            // A finished load keeps this view only while more pages remain.
            visibility = !loadState.isEndOfPaginationFlag();
        } else {
            visibility = false;
        }
        view.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /** Bind progress. */
    public static final void bindProgress(ProgressBar view, LoadState loadState) {
        LoadState.Loading loading = loadState instanceof LoadState.Loading ? (LoadState.Loading) loadState : null;
        boolean visibility = loading != null ? loading.showProgress : false;
        view.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /** Bind refresh. */
    public static final void bindRefresh(SwipeRefreshLayout view, LoadState loadState) {
        if (!(loadState instanceof LoadState.Loading)) {
            // Posted, so the change runs later from the view's message queue; a Loading state
            // leaves the indicator as it is.
            view.post(() -> view.setRefreshing(false));
        }
    }
}
