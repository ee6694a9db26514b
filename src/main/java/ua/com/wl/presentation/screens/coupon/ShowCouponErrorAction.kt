/*
 * Shows the error from a processed wallet result in a message dialog on the observer's fragment,
 * with a close button.
 */
package ua.com.wl.presentation.screens.coupon

import app.coroutines.showMessageDialog
import ua.com.wl.dlp.utils.buildErrorMessage
import app.coupon.detail.CouponEventObserver
import app.coupon.detail.WalletResult
import app.promotion.state.ResultState
import com.ua.wl.lviv_croissants.R

class ShowCouponErrorAction(
    private val observer: CouponEventObserver<*>,
    private val state: ResultState<*>
) : () -> Unit {

    override fun invoke() {
        observer.fragment.run {
            // This has the same precondition: any state other than RefreshingWithExtra holding
            // WalletResult.Processed makes the casts throw.
            val error = buildErrorMessage(requireContext(), ((state as ResultState.RefreshingWithExtra<*, *>).extra as WalletResult.Processed).error)
            // Dismissing the earlier dialog first keeps at most one error dialog open and tracked
            // in alertDialog.
            alertDialog?.dismiss()
            alertDialog = showMessageDialog(
                requireContext(),
                title = getString(R.string.alert_error),
                message = error,
                negativeText = getString(R.string.action_close)
            )
        }
    }
}
