/*
 * Creates a horizontal SpannedLinearLayoutManager from the list's context and hands it the stored
 * span count. The literal 0 is the horizontal orientation constant, and false keeps items in
 * normal order.
 */
package app.recycler.layout;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.views.helpers.recycler_view.managers.SpannedLinearLayoutManager;

public final class SpannedLayoutFactory implements LayoutFactory {
    public final int spanCount;

    public SpannedLayoutFactory(int spanCount) {
        // The value is not checked here and reaches the manager unchanged.
        this.spanCount = spanCount;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
        return new SpannedLinearLayoutManager(context, 0, false, this.spanCount);
    }
}
