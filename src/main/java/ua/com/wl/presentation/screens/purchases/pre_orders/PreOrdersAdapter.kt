package ua.com.wl.presentation.screens.purchases.pre_orders

import app.orders.preorder.PreOrder
import app.ui.adapter.BasePagingAdapter

class PreOrdersAdapter : BasePagingAdapter<PreOrder>() {

    var onPreOrderClick: ((preOrder: PreOrder) -> Unit)? = null

    override suspend fun ViewHolder<PreOrder>.onSafeBind(item: PreOrder) {

        // A tap on a pre-order row fires the click callback; without a handler set, the tap
        // does nothing.
        itemView.setOnClickListener { onPreOrderClick?.invoke(item) }

    }

}
