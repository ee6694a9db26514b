package app.recycler.layout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import m.s.b.p_2;

public final class LinearLayoutFactory implements LayoutFactory {
    @Override
    public RecyclerView.l_2 createLayoutManager(RecyclerView recyclerView) {
        p_2.e(recyclerView, "recyclerView");
        // The context is read but not used.
        recyclerView.getContext();
        // The list is vertical (orientation 1) and not reversed.
        return new LinearLayoutManager(1, false);
    }
}
