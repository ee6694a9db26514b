package ua.com.wl.presentation.screens.pre_order

import app.preorder.receipt.PreOrderReceiptDto
import app.ui.preorder.PreOrderReceiptAdapter

internal fun PreOrderReceiptAdapter.onSafeBindReceiptItem(item: PreOrderReceiptDto) {
    // Does nothing when no click listener is set; otherwise passes the offer id.
    onItemClick?.invoke(item.offer.id)
}
