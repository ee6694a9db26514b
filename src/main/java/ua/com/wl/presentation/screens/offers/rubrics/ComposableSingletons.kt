/*
 * Keeps one stored composable lambda that draws the rubrics loading shimmer.
 */
package ua.com.wl.presentation.screens.offers.rubrics

import androidx.compose.runtime.Composable

internal val shimmerLambda: @Composable () -> Unit = {
    RubricsScreenShimmer()
}
