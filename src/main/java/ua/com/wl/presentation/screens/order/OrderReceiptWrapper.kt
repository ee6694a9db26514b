/*
 * Groups nullable name, count and price strings with a flag for whether a promotion was used.
 */
package ua.com.wl.presentation.screens.order

data class OrderReceiptWrapper(
    val name: String?,
    val count: String?,
    val totalPrice: String?,
    val isPromotionUsed: Boolean,
    val actualTotalPrice: String?,
    val bonusesCashBackAmount: String?
)
