package app.ui.adapter;

import androidx.databinding.ViewDataBinding;

import app.recycler.holder.LifecycleViewHolder;

import j.y.b.l_2;
import j.y.b.r_2;

import java.util.List;

import kotlin.NotImplementedError;

/**
 * Adapter variant that updates rows by diffing against the new list instead of replacing or
 * appending.
 */
public abstract class BaseDiffListAdapter<T, VH extends LifecycleViewHolder<? extends ViewDataBinding, T>> extends BaseListAdapter<T, VH> {
    public final l_2.e<T> diffCallback;
    public final r_2 listUpdateCallback;

    public BaseDiffListAdapter(l_2.e<T> diffItemCallback) {
        this.diffCallback = diffItemCallback;
        // Forwards diff results to the adapter as inserts, removes, moves and range changes.
        this.listUpdateCallback = new r_2() {
            @Override
            public void a(int first, int second) {
                BaseDiffListAdapter.this.a_4.f(first, second);
            }

            @Override
            public void b(int first, int second) {
                BaseDiffListAdapter.this.a_4.e(first, second);
            }

            @Override
            public void c(int first, int second) {
                BaseDiffListAdapter.this.a_4.c(first, second);
            }

            @Override
            public void d(int position, int count, Object payload) {
                BaseDiffListAdapter.this.a_4.d(position, count, payload);
            }
        };
    }

    @Override
    public void submitData(List<? extends T> list, boolean append) {
        // Diff adapters must use submitList; calling this always throws.
        throw new NotImplementedError("This function is not implemented herebecause append parameter is redundant. Use submitData(data: List<T>) instead.");
    }

    public final void submitList(final List<? extends T> list) {
        // The diff is computed against the old items before they are replaced, so item callbacks
        // still read the previous contents. Move detection is enabled.
        l_2.d_2 diffResult = l_2.a(new l_2.b() {
            @Override
            public boolean a(int oldPosition, int newPosition) {
                return diffCallback.a(items.get(oldPosition), list.get(newPosition));
            }

            @Override
            public boolean b(int oldPosition, int newPosition) {
                return diffCallback.b(items.get(oldPosition), list.get(newPosition));
            }

            @Override
            public int e() {
                return items.size();
            }

            @Override
            public int d() {
                return list.size();
            }
        }, true);
        // Items must be swapped in before dispatching so bindings triggered by the notifications
        // see the new list.
        this.items.clear();
        this.items.addAll(list);
        diffResult.a(this.listUpdateCallback);
    }
}
