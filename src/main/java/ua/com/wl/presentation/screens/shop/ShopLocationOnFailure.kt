/*
 * A failure callback that ignores the exception and falls back to loadShop.
 */
package ua.com.wl.presentation.screens.shop

internal class ShopLocationOnFailure(
    private val loadShop: () -> Unit
) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        loadShop()
    }
}
