/*
 * Clears the current shop's cart through the cart interactor.
 */
package ua.com.wl.presentation.screens.cart.ordering

suspend fun OrderingFragmentVM.deletePreOrder() {
    fetchCurrentShopId(
    ) {
        cartInteractor.clearCart(it)
    }
}
