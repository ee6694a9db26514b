/*
 * Holds one shared composable lambda that draws the offers screen shimmer.
 */
package ua.com.wl.presentation.screens.offers.search

import androidx.compose.runtime.Composable
import ua.com.wl.presentation.screens.offers.OffersScreenShimmer

val shimmerLambda: @Composable () -> Unit = { OffersScreenShimmer() }
