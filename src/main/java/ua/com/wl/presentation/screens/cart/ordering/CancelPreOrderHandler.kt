package ua.com.wl.presentation.screens.cart.ordering

import com.afollestad.materialdialogs.MaterialDialog as c

/**
 * Dismissing the dialog only resets the visibility flag; the dialog argument goes unused.
 */
internal class CancelPreOrderHandler(private val fragment: OrderingFragment) : (c) -> Unit {

    override fun invoke(dialog: c) {
        fragment.clearCartDialogVisible = false
    }
}
