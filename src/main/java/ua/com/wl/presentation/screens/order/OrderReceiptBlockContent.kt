/*
 * Fills the caller's column with the order receipt. The title and item lines appear only when the
 * receipt list has entries, while the totals for the order are shown every time.
 */
package ua.com.wl.presentation.screens.order

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import ua.com.wl.dlp.data.db.entities.orders.order.Order

internal fun orderReceiptBlockContent(
    receipt: List<OrderReceiptWrapper>,
    order: Order,
): @Composable ColumnScope.() -> Unit = {
    if (receipt.isNotEmpty()) {
        // The title and items sit together under the same emptiness check, so an empty list shows
        // no title without any items.
        ReceiptTitle()
        ReceiptItems(items = receipt)
    }
    ReceiptTotals(order = order)
}
