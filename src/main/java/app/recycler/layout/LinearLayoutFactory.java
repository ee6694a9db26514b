/*
 * Creates a vertical, non-reversed linear layout manager from the list's context. The literal 1 is
 * the vertical orientation constant, and false keeps items in normal order.
 */
package app.recycler.layout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LinearLayoutFactory implements LayoutFactory {
    @Override
    public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        return new LinearLayoutManager(recyclerView.getContext(), 1, false);
    }
}
