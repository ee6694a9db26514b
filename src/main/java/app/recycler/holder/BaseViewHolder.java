/*
 * Base row holder that binds its item view with data binding at construction and caches the root
 * view and its context for subclasses. bind pushes each item into the binding, runs pending
 * bindings at once and then calls bindEmpty or onSafeBind, which subclasses override. unbind is an
 * empty hook.
 */
package app.recycler.holder;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

public class BaseViewHolder<B extends ViewDataBinding, T> extends RecyclerView.ViewHolder {
    public B binding;
    public final Context context;
    public final View root;

    public BaseViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        ViewDataBinding dataBinding = DataBindingUtil.bind(view);
        Intrinsics.checkNotNull(dataBinding);
        // The cast to B is unchecked. A binding of another class fails only where a subclass uses
        // B's own fields.
        this.binding = (B) dataBinding;
        View root = dataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        this.root = root;
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        this.context = context;
    }

    public void bind(T item) {
        this.binding.setVariable(4, item);
        // Running the bindings before the hooks means subclass code already sees the views filled
        // from the item.
        this.binding.executePendingBindings();
        // Null items, such as placeholders, go to bindEmpty instead of onSafeBind.
        if (item == null) {
            bindEmpty();
        } else {
            onSafeBind(item);
        }
    }

    public void bindEmpty() {
    }

    public void onSafeBind(T item) {
    }

    public void unbind() {
    }
}
