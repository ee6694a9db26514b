/*
 * Row holder tied to a lifecycle. At construction it finds the lifecycle owner of its view or
 * context and keeps that lifecycle's coroutine scope, which is cancelled when the lifecycle is
 * destroyed. Subclasses that implement LifecycleObserver are registered with the owner on bind and
 * removed on unbind, so the two calls must be made in pairs or the observer stays registered for
 * the owner's lifetime.
 */
package app.recycler.holder;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlinx.coroutines.CoroutineScope;

public class LifecycleViewHolder<B extends ViewDataBinding, T> extends BaseViewHolder<B, T> {
    public final LifecycleOwner lifecycleOwner;
    public final CoroutineScope scope;

    public LifecycleViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        LifecycleOwner findLifecycleOwner = ViewTreeLifecycleOwner.get(this.root);
        // An item view is not attached yet when its holder is built: the owner is found from its context.
        android.content.Context context = this.root.getContext();
        // Walks outward through wrapped contexts until one of them is a LifecycleOwner. The loop
        // ends when an owner is found or when a context is not a ContextWrapper; with no owner,
        // the null check below throws and the holder cannot be built.
        while (findLifecycleOwner == null && context instanceof android.content.ContextWrapper) {
            if (context instanceof LifecycleOwner) findLifecycleOwner = (LifecycleOwner) context;
            else context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        Intrinsics.checkNotNull(findLifecycleOwner);
        this.lifecycleOwner = findLifecycleOwner;
        Lifecycle lifecycle = findLifecycleOwner.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycleOwner.lifecycle");
        this.scope = androidx.lifecycle.LifecycleKt.getCoroutineScope(lifecycle);
    }

    @Override // app.recycler.holder.BaseViewHolder
    public void bind(T item) {
        if (this instanceof LifecycleObserver) {
            // LifecycleRegistry ignores an observer that is already added, so repeated binds do
            // not register it twice. Setting the owner on the binding lets LiveData in the layout
            // update the views.
            this.lifecycleOwner.getLifecycle().addObserver((LifecycleObserver) this);
            this.binding.setLifecycleOwner(this.lifecycleOwner);
        }
        this.binding.setVariable(4, item);
        this.binding.executePendingBindings();
        if (item == null) {
            bindEmpty();
        } else {
            onSafeBind(item);
        }
    }

    @Override // app.recycler.holder.BaseViewHolder
    public void unbind() {
        if (this instanceof LifecycleObserver) {
            Lifecycle lifecycle = this.lifecycleOwner.getLifecycle();
            LifecycleObserver observer = (LifecycleObserver) this;
            // Precondition: the owner's lifecycle must be a LifecycleRegistry, or this cast
            // throws.
            androidx.lifecycle.LifecycleRegistry registry = (androidx.lifecycle.LifecycleRegistry) lifecycle;
            registry.removeObserver(observer);
        }
    }
}
