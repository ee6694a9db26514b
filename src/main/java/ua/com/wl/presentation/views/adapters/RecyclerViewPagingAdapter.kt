/*
 * Paging adapter base for lifecycle-aware binding holders. It diffs pages on the default
 * dispatcher and applies the results on the main dispatcher. Binding and recycling are fixed here,
 * and holder creation is left to subclasses.
 */
package ua.com.wl.presentation.views.adapters

import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.Dispatchers
import ua.com.wl.presentation.views.holders.LifecycleBindingViewHolder

abstract class RecyclerViewPagingAdapter<T : Any, VH : LifecycleBindingViewHolder<out ViewDataBinding, T>>(
    diffCallback: DiffUtil.ItemCallback<T>
) :
    PagingDataAdapter<T, VH>(
        diffCallback,
        mainDispatcher = Dispatchers.Main,
        workerDispatcher = Dispatchers.Default,
    ) {
    final override fun onBindViewHolder(
        holder: VH,
        position: Int,
    ) {
        // In the paging adapter, getItem also records which position was accessed, and this can
        // prompt loading of further pages.
        holder.bind(getItem(position))
    }

    final override fun onViewRecycled(holder: VH) {
        holder.unbind()
    }
}
