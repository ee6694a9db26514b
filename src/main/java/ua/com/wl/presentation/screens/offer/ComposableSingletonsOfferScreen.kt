/*
 * Keeps one shared composable lambda that draws OfferScreenShimmer.
 */
package ua.com.wl.presentation.screens.offer

import androidx.compose.runtime.Composable

internal val composableShimmer: @Composable () -> Unit =  @Composable {
    OfferScreenShimmer()
}
