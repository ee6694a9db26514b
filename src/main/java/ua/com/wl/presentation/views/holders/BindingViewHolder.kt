/*
 * Binds the item view to its data binding once, at construction. Each bind writes the item to
 * binding variable 4, runs pending bindings at once, and then calls onItemBound for non-null
 * items.
 */
package ua.com.wl.presentation.views.holders

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder<B : ViewDataBinding, T : Any>(
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * Throws if the view's layout is not a data-binding layout.
     */
    val binding: B = DataBindingUtil.bind(view)!!
    val root: View = binding.root

    open fun bind(item: T?) {
        binding.setVariable(4, item)
        binding.executePendingBindings()
        item?.let { i -> onItemBound(i) }
    }

    open fun unbind() {}
    open fun onItemBound(item: Any) {}
}
