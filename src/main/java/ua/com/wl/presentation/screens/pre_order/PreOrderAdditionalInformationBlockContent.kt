/*
 * Renders the pre-order's extra-information rows in a column, in this order: delivery, readiness
 * time, payment type and, when there is one, the order comment. Every value comes precomputed from
 * the constructor except the comment, which is read from the PreOrderResponse.
 */
package ua.com.wl.presentation.screens.pre_order

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.api.responses.orders.pre_order.PreOrderResponse

class PreOrderAdditionalInformationBlockContent(
    private val deliveryIcon: Int,
    private val deliveryTitle: Int,
    private val deliveryDescription: String,
    private val inPlace: Boolean,
    private val tableNumber: String,
    private val date: String,
    private val paymentMethodIcon: Int,
    private val paymentMethod: Int,
    private val preOrder: PreOrderResponse
) {
    @Composable
    fun ColumnScope.Content() {
        PreOrderAdditionalInformationItem(
            icon = deliveryIcon,
            label = deliveryTitle,
            description = deliveryDescription,
            additionalDescription = if (inPlace) "\u2116$tableNumber" else null,
            showDivider = false
        )
        PreOrderAdditionalInformationItem(
            icon = R.drawable.ic_calendar_and_time,
            label = R.string.PREORDER_READINESS_TIME_TITLE,
            description = date
        )
        PreOrderAdditionalInformationItem(
            icon = paymentMethodIcon,
            label = R.string.PAYMENT_TYPE,
            description = stringResource(paymentMethod)
        )
        // A null, empty or whitespace-only comment drops the whole row.
        if (!preOrder.comment.isNullOrBlank())
            PreOrderAdditionalInformationItem(
                icon = R.drawable.ic_comment,
                label = R.string.ORDER_COMMENT,
                description = preOrder.comment
            )
    }
}
