/*
 * Opens the URL from a processed wallet result through openLink, using the observer's fragment
 * context.
 */
package ua.com.wl.presentation.screens.coupon

import app.coroutines.openLink
import app.coupon.detail.CouponEventObserver
import app.coupon.detail.WalletResult
import app.promotion.state.ResultState

class OpenCouponUrlAction(
    private val observer: CouponEventObserver<*>,
    private val state: ResultState<*>
) : () -> Unit {

    override fun invoke() {
        // state must be RefreshingWithExtra with a WalletResult.Processed extra, or these casts
        // throw ClassCastException.
        openLink(observer.fragment.requireContext(), ((state as ResultState.RefreshingWithExtra<*, *>).extra as WalletResult.Processed).url)
    }
}
