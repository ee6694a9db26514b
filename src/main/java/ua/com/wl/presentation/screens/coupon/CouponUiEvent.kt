/*
 * Coupon screen events; AddToWallet is the sole event and carries no data.
 */
package ua.com.wl.presentation.screens.coupon

import ua.com.wl.presentation.screens.UiEvent

sealed class CouponUiEvent : UiEvent() {
    data object AddToWallet : CouponUiEvent()
}
