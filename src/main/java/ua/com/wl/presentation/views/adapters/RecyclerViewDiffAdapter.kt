/*
 * Narrows the base adapter to lifecycle-aware binding holders, and it keeps the base adapter's
 * item list, binding and recycling. It shuts off the inherited update path, because the final
 * updateData override throws on every call.
 */
package ua.com.wl.presentation.views.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import ua.com.wl.presentation.views.holders.LifecycleBindingViewHolder

/**
 * VH must satisfy the narrower LifecycleBindingViewHolder bound, which has to fit the base
 * adapter's BindingViewHolder bound.
 */
abstract class RecyclerViewDiffAdapter<T : Any, VH : LifecycleBindingViewHolder<out ViewDataBinding, T>> :
    RecyclerViewAdapter<T, VH>() {
    /**
     * The override is final and throws whatever the append flag is, so no subclass can restore the
     * base list update.
     */
    final override fun updateData(
        data: List<T>,
        append: Boolean,
    ) {
        throw NotImplementedError(
            "This function is not implemented here" +
                "because append parameter is redundant. " +
                "Use submitData(data: List<T>) instead.",
        )
    }

    private class DiffCallback : DiffUtil.Callback() {
        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int,
        ): Boolean {
            TODO("Not yet implemented")
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int,
        ): Boolean {
            TODO("Not yet implemented")
        }

        override fun getOldListSize(): Int {
            TODO("Not yet implemented")
        }

        override fun getNewListSize(): Int {
            TODO("Not yet implemented")
        }
    }

    private class ListUpdateCallback : androidx.recyclerview.widget.ListUpdateCallback {
        override fun onInserted(
            position: Int,
            count: Int,
        ) {
            TODO("Not yet implemented")
        }

        override fun onRemoved(
            position: Int,
            count: Int,
        ) {
            TODO("Not yet implemented")
        }

        override fun onMoved(
            fromPosition: Int,
            toPosition: Int,
        ) {
            TODO("Not yet implemented")
        }

        override fun onChanged(
            position: Int,
            count: Int,
            payload: Any?,
        ) {
            TODO("Not yet implemented")
        }
    }
}
