/*
 * Holds one shared composable lambda that draws the ranks screen shimmer placeholder.
 */
package ua.com.wl.presentation.screens.ranks

import androidx.compose.runtime.Composable

internal val shimmerLambda: @Composable () -> Unit = {
    RanksScreenShimmer()
}
