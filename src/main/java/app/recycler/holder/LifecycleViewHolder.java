package app.recycler.holder;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import j.r.n_2;
import j.r.o_2;

import m.s.b.p_2;

import app.ui.ext.AppExtKt;

import n.a.d0;

/**
 * View holder whose scope follows the lifecycle owner found from its root view.
 */
public class LifecycleViewHolder<B extends ViewDataBinding, T> extends BaseViewHolder<B, T> {
    public final o_2 lifecycleOwner;
    public final d0 scope;

    public LifecycleViewHolder(View view) {
        super(view);
        p_2.e(view, "itemView");
        o_2 findLifecycleOwner = AppExtKt.findLifecycleOwner(this.root);
        // The root must reach a lifecycle owner when the holder is built, or construction fails.
        p_2.c(findLifecycleOwner);
        this.lifecycleOwner = findLifecycleOwner;
        Lifecycle lifecycle = findLifecycleOwner.a();
        p_2.d(lifecycle, "lifecycleOwner.lifecycle");
        this.scope = j.o.a.g(lifecycle);
    }

    @Override // app.recycler.holder.BaseViewHolder
    public void bind(T item) {
        // Only subclasses that are observers are registered, and the owner is set on the binding
        // at the same time.
        if (this instanceof n_2) {
            // Each bind registers again, so unbind must be called to remove the observer.
            this.lifecycleOwner.a().a((n_2) this);
            this.binding.s(this.lifecycleOwner);
        }
        // Same steps as the base bind; keep both in step when changing either.
        this.binding.t(4, item);
        this.binding.e();
        if (item == null) {
            bindEmpty();
        } else {
            bindItem(item);
        }
    }

    @Override // app.recycler.holder.BaseViewHolder
    public void unbind() {
        if (this instanceof n_2) {
            Lifecycle lifecycle = this.lifecycleOwner.a();
            n_2 observer = (n_2) this;
            j.r.p_2 registry = (j.r.p_2) lifecycle;
            // The registry's own check runs before the observer is taken out of its map.
            registry.d("removeObserver");
            registry.b.k(observer);
        }
    }
}
