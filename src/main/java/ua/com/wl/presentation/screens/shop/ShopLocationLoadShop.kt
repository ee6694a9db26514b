/*
 * A function object that just forwards its call to loadShop.
 */
package ua.com.wl.presentation.screens.shop

internal class ShopLocationLoadShop(
    private val loadShop: () -> Unit
) : () -> Unit {
    override fun invoke() {
        loadShop()
    }
}
