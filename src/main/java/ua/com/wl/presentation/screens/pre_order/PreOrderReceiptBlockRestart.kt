/*
 * Stores a pre-order and an offer callback, so that Content re-renders PreOrderReceiptBlock with
 * the same values.
 */
package ua.com.wl.presentation.screens.pre_order

import androidx.compose.runtime.Composable
import ua.com.wl.dlp.data.api.responses.orders.pre_order.PreOrderResponse

class PreOrderReceiptBlockRestart(private val preOrder: PreOrderResponse, private val toOfferDetail: (Long) -> Unit) {
    @Composable
    fun Content() {
        PreOrderReceiptBlock(preOrder, toOfferDetail)
    }
}
