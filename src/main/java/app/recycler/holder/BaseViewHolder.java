package app.recycler.holder;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import j.l.f;

import m.s.b.p_2;

/**
 * Holds the row's data binding, root view and context for its whole life.
 */
public class BaseViewHolder<B extends ViewDataBinding, T> extends RecyclerView.z {
    public B binding;
    public final Context context;
    public final View root;

    public BaseViewHolder(View view) {
        super(view);
        p_2.e(view, "itemView");
        // The item view must come from a data-binding layout, or the non-null check fails.
        ViewDataBinding dataBinding = f.a(view);
        p_2.c(dataBinding);
        this.binding = (B) dataBinding;
        View view2 = dataBinding.j_3;
        p_2.d(view2, "binding.root");
        this.root = view2;
        Context context2 = view2.getContext();
        p_2.d(context2, "root.context");
        this.context = context2;
    }

    public void bind(T item) {
        // Variable id 4 receives the item, and pending bindings run before the subclass hooks.
        this.binding.t(4, item);
        this.binding.e();
        // Null items, such as placeholders, go to bindEmpty instead of bindItem.
        if (item == null) {
            bindEmpty();
        } else {
            bindItem(item);
        }
    }

    public void bindEmpty() {
    }

    public void bindItem(T item) {
    }

    public void unbind() {
    }
}
