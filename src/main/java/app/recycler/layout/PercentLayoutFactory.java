/*
 * Creates a horizontal PercentLinearLayoutManager that receives the stored percent. The literal 0
 * is the horizontal orientation constant, and false keeps items in normal order.
 */
package app.recycler.layout;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.views.helpers.recycler_view.managers.PercentLinearLayoutManager;

public final class PercentLayoutFactory implements LayoutFactory {
    public final double percent;

    public PercentLayoutFactory(double percent) {
        // The value reaches the manager unchanged, and no range is checked here.
        this.percent = percent;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
        return new PercentLinearLayoutManager(context, 0, false, this.percent);
    }
}
