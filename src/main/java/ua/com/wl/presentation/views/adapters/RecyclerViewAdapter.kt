/*
 * Base RecyclerView adapter that keeps its items in one list: updateData fills the list, binding
 * hands the item at a position to its holder, and recycling unbinds it.
 */
package ua.com.wl.presentation.views.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ua.com.wl.presentation.views.holders.BindingViewHolder

abstract class RecyclerViewAdapter<T : Any, VH : BindingViewHolder<out ViewDataBinding, T>> :
    RecyclerView.Adapter<VH>() {
    val items = ArrayList<T>()

    open fun updateData(
        data: List<T>,
        append: Boolean,
    ) {
        // Appending reports only the new range, so 5 items plus 3 gives an insert of 3 items
        // starting at position 5. Replacing redraws the whole list.
        if (append) {
            val oldDataSize = items.size
            items.addAll(data)

            notifyItemRangeInserted(
                oldDataSize,
                data.size,
            )
        } else if (!append) {
            items.clear()
            items.addAll(data)

            notifyDataSetChanged()
        }
    }

    final override fun getItemCount() = items.size

    final override fun onBindViewHolder(
        holder: VH,
        position: Int,
    ) = holder.bind(items[position])

    final override fun onViewRecycled(holder: VH) {
        holder.unbind()
    }
}
