/*
 * Builds a RecyclerView item decoration for the given list on request.
 */
package app.recycler.factory;

import androidx.recyclerview.widget.RecyclerView;

public abstract interface DecorationFactory
{
  public abstract RecyclerView.ItemDecoration createItemDecoration(RecyclerView recyclerView);
}
