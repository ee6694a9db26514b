/*
 * Holds a receipt item and an offer callback, so that each Content call renders
 * ItemPreOrderReceipt with those same arguments.
 */
package ua.com.wl.presentation.screens.pre_order

import androidx.compose.runtime.Composable
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.receipt.PreOrderReceiptDto

class ItemPreOrderReceiptRestart(private val item: PreOrderReceiptDto, private val toOfferDetail: (Long) -> Unit) {
    @Composable
    fun Content() {
        ItemPreOrderReceipt(item, toOfferDetail)
    }
}
