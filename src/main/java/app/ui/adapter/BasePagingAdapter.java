/*
 * Base for paged RecyclerView adapters whose holders bind one item at a time. PagingDataAdapter
 * diffs pages with the given callback on the chosen dispatchers. Each bound position hands its
 * item to the holder's bind, and a recycled holder gets unbind.
 */
package app.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.recycler.holder.LifecycleViewHolder;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class BasePagingAdapter<T, VH extends LifecycleViewHolder<? extends ViewDataBinding, T>>
        extends PagingDataAdapter<T, VH> {

    /** Bit 2 of {@code defaultsMask} selects the main dispatcher, bit 4 the default worker dispatcher. */
    public BasePagingAdapter(DiffUtil.ItemCallback<T> diffCallback,
                             CoroutineDispatcher mainDispatcher,
                             CoroutineDispatcher workerDispatcher,
                             int defaultsMask) {
        // Each set bit replaces the matching argument. For example, mask 6 (2 | 4) ignores both
        // passed dispatchers and uses main and default, while mask 0 keeps both as given.
        super(diffCallback,
                (defaultsMask & 2) != 0 ? Dispatchers.getMain() : mainDispatcher,
                (defaultsMask & 4) != 0 ? Dispatchers.getDefault() : workerDispatcher);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // getItem also tells the paging library which position is being accessed; with
        // placeholders enabled it can return null, and that null goes straight to bind.
        holder.bind(getItem(position));
    }

    @Override
    public void onViewRecycled(VH holder) {
        holder.unbind();
    }

}
