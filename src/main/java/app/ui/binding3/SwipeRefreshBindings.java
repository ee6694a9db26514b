/*
 * Sets a SwipeRefreshLayout's refreshing state through layout.post, so the change runs later from
 * the UI thread's queue rather than during the binding call.
 */
package app.ui.binding3;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Функції для [SwipeRefreshLayout].
 */
public final class SwipeRefreshBindings {

    public static final void setRefreshingAsync(SwipeRefreshLayout layout, boolean refreshing) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        layout.post(new Runnable() {
            @Override
            public final void run() {
                layout.setRefreshing(refreshing);
            }
        });
    }
}
