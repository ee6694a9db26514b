/*
 * Keeps a receipt list and an offer callback, so that Content redraws only
 * PreOrderReceiptListBlock with those inputs, without the titles row added elsewhere.
 */
package ua.com.wl.presentation.screens.pre_order

import androidx.compose.runtime.Composable
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.receipt.PreOrderReceiptDto

class PreOrderReceiptListBlockRestart(
    private val receipt: List<PreOrderReceiptDto>,
    private val toOfferDetail: (Long) -> Unit
) {
    @Composable
    fun Content() {
        PreOrderReceiptListBlock(
            receipt = receipt,
            toOfferDetail = toOfferDetail
        )
    }
}
