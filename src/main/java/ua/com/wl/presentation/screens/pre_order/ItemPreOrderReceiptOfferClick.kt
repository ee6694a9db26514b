/*
 * Wraps a receipt item and an offer callback as a no-argument click handler that passes the item's
 * offer id.
 */
package ua.com.wl.presentation.screens.pre_order

import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.receipt.PreOrderReceiptDto

class ItemPreOrderReceiptOfferClick(
    private val toOfferDetail: (Long) -> Unit,
    private val item: PreOrderReceiptDto
) : () -> Unit {
    override fun invoke() {
        toOfferDetail(item.offer.id)
    }
}
