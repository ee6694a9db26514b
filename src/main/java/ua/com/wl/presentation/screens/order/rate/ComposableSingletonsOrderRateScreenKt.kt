/*
 * Keeps one shared composable lambda whose body calls OrderRateScreenShimmer with no arguments.
 */
package ua.com.wl.presentation.screens.order.rate

import androidx.compose.runtime.Composable

internal val composableLambda: @Composable () -> Unit = {
    ua.com.wl.presentation.screens.order.rate.OrderRateScreenShimmer()
}
