/*
 * Wallet flow states: processing, then processed with a nullable url and throwable.
 */
package ua.com.wl.presentation.screens.coupon

sealed class CouponUiState {
    data object GPayWalletProcessing : CouponUiState()

    data class GPayWallerProcessed(val url: String?, val throwable: Throwable?) : CouponUiState()
}
