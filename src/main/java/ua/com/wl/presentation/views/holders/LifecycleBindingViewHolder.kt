/*
 * Extends BindingViewHolder for item views whose context is a LifecycleOwner, exposing that owner
 * and its coroutine scope. Subclasses that also implement LifecycleObserver are added to the
 * owner's lifecycle on each bind and removed on unbind.
 */
package ua.com.wl.presentation.views.holders

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope

open class LifecycleBindingViewHolder<B : ViewDataBinding, T : Any>(
    view: View
) : BindingViewHolder<B, T>(view) {
    /**
     * Construction throws if the view's context is not a LifecycleOwner.
     */
    val lifecycleOwner: LifecycleOwner = (root.context as? LifecycleOwner)!!
    val lifecycleScope: LifecycleCoroutineScope = lifecycleOwner.lifecycle.coroutineScope

    /**
     * Final, so the observer is registered and the binding gets the lifecycle owner before the
     * base class writes the item.
     */
    final override fun bind(item: T?) {
        if (this is LifecycleObserver) {
            lifecycleOwner.apply {
                lifecycle.addObserver(this@LifecycleBindingViewHolder as LifecycleObserver)
                binding.setLifecycleOwner(this)
            }
        }
        super.bind(item)
    }

    /**
     * Only removes the observer. The binding's lifecycle owner is left as it is.
     */
    override fun unbind() {
        if (this is LifecycleObserver) {
            lifecycleOwner.apply {
                lifecycle.removeObserver(this@LifecycleBindingViewHolder as LifecycleObserver)

            }
        }
    }
}
