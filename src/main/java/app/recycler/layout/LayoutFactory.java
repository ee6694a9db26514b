/*
 * Picks the layout manager for a RecyclerView, using the view to supply its context.
 */
package app.recycler.layout;

import androidx.recyclerview.widget.RecyclerView;

public interface LayoutFactory {
    RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView);
}
