/*
 * Creates a vertical, non-reversed grid layout manager with the configured number of columns; the
 * literal 1 is the vertical orientation constant.
 */
package app.recycler.layout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridLayoutFactory implements LayoutFactory {
    public final int spanCount;

    public GridLayoutFactory(int spanCount) {
        // spanCount is not checked here, and GridLayoutManager throws for values below 1.
        this.spanCount = spanCount;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        return new GridLayoutManager(recyclerView.getContext(), this.spanCount, 1, false);
    }
}
