/*
 * Keeps a mutable item list for a RecyclerView, binds each row by handing its item to a
 * BaseViewHolder, and unbinds the holder when its row is recycled. submitData either appends with
 * a ranged insert notice or replaces everything with a full refresh; subclasses read and change
 * the same items list.
 */
package app.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, VH extends BaseViewHolder<? extends ViewDataBinding, T>> extends RecyclerView.Adapter {
    public final List<T> items = new ArrayList<>();

    // Default-argument entry point: bit 2 of the mask selects the default value for append.
    public static void submitData$default(BaseListAdapter adapter, List list, boolean append, int mask, Object marker) {
        // Example: mask 2 forces append to false; mask 0 passes the given append through.
        adapter.submitData(list, (mask & 2) != 0 ? false : append);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        baseViewHolder.bind(this.items.get(position));
    }

    public void submitData(List<? extends T> list, boolean append) {
        if (append) {
            // Example: with 5 items and 3 appended, rows 5 to 7 are reported as inserted.
            int positionStart = this.items.size();
            this.items.addAll(list);
            notifyItemRangeInserted(positionStart, list.size());
        } else if (!append) {
            this.items.clear();
            this.items.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        baseViewHolder.unbind();
    }
}
