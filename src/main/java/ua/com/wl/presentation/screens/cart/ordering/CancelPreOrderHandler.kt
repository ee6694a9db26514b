/*
 * Hides the clear-cart dialog by setting the fragment's clearCartDialogVisible flag to false,
 * without using the dialog argument.
 */
package ua.com.wl.presentation.screens.cart.ordering

import com.afollestad.materialdialogs.MaterialDialog

internal class CancelPreOrderHandler(private val fragment: OrderingFragment) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        fragment.clearCartDialogVisible = false
    }
}
