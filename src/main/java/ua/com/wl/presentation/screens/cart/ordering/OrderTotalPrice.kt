/*
 * A null cart price counts as 0; a null or -1 delivery price adds nothing.
 */
package ua.com.wl.presentation.screens.cart.ordering

fun orderTotalPrice(cartPrice: Float?, deliveryPrice: Float?) =
        (cartPrice ?: 0f) + if (deliveryPrice == null || deliveryPrice == -1f) 0f else deliveryPrice
