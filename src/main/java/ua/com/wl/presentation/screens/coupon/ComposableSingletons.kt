/*
 * Stores a composable lambda that draws the coupon loading shimmer.
 */
package ua.com.wl.presentation.screens.coupon

import androidx.compose.runtime.Composable

val couponScreenLambda: @Composable () -> Unit =
    {
        CouponScreenShimmer()
    }
