/*
 * Renders the receipt section in a column: first the header row, then the item list, with offer
 * clicks sent to toOfferDetail. A column stacks children in the order they are called, so the
 * titles stay above the list.
 */
package ua.com.wl.presentation.screens.pre_order

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.receipt.PreOrderReceiptDto

class PreOrderReceiptBlockContent(
    private val receipt: List<PreOrderReceiptDto>,
    private val toOfferDetail: (Long) -> Unit
) {
    @Composable
    fun ColumnScope.Content() {
        PreOrderReceiptTitlesBlock()
        PreOrderReceiptListBlock(
            receipt = receipt,
            toOfferDetail = toOfferDetail
        )
    }
}
