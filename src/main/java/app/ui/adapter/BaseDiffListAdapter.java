/*
 * Adds DiffUtil-based updates on top of BaseListAdapter: submitList compares the current items
 * with a new list, replaces the items, then sends the computed inserts, removes, moves and changes
 * to the RecyclerView through listUpdateCallback. The diffCallback given at construction decides
 * item identity and content equality. The two-argument submitData from the base class always
 * throws here, so callers must use submitList.
 */
package app.ui.adapter;

import androidx.databinding.ViewDataBinding;

import app.recycler.holder.LifecycleViewHolder;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.List;

import kotlin.NotImplementedError;

public abstract class BaseDiffListAdapter<T, VH extends LifecycleViewHolder<? extends ViewDataBinding, T>> extends BaseListAdapter<T, VH> {
    public final DiffUtil.ItemCallback<T> diffCallback;
    public final ListUpdateCallback listUpdateCallback;

    public BaseDiffListAdapter(DiffUtil.ItemCallback<T> diffItemCallback) {
        this.diffCallback = diffItemCallback;
        // Forwards each DiffUtil update to the matching notify call on this adapter, so only the
        // affected rows rebind.
        this.listUpdateCallback = new ListUpdateCallback() {
            @Override
            public void onRemoved(int first, int second) {
                BaseDiffListAdapter.this.notifyItemRangeRemoved(first, second);
            }

            @Override
            public void onInserted(int first, int second) {
                BaseDiffListAdapter.this.notifyItemRangeInserted(first, second);
            }

            @Override
            public void onMoved(int first, int second) {
                BaseDiffListAdapter.this.notifyItemMoved(first, second);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                BaseDiffListAdapter.this.notifyItemRangeChanged(position, count, payload);
            }
        };
    }

    @Override
    public void submitData(List<? extends T> list, boolean append) {
        throw new NotImplementedError("This function is not implemented herebecause append parameter is redundant. Use submitData(data: List<T>) instead.");
    }

    public final void submitList(final List<? extends T> list) {
        // The diff reads items as the old list, so it must run before items is cleared. With move
        // detection on, old [A, B] and new [B, A] with matching identities give one move instead
        // of a remove plus an insert.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return diffCallback.areContentsTheSame(items.get(oldPosition), list.get(newPosition));
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return diffCallback.areItemsTheSame(items.get(oldPosition), list.get(newPosition));
            }

            @Override
            public int getOldListSize() {
                return items.size();
            }

            @Override
            public int getNewListSize() {
                return list.size();
            }
        }, true);
        this.items.clear();
        this.items.addAll(list);
        // Dispatched only after items holds the new list, so rows rebound by these notifications
        // read the new data.
        diffResult.dispatchUpdatesTo(this.listUpdateCallback);
    }
}
