/*
 * Holds a composable lambda that draws the pre-order screen's shimmer placeholder.
 */
package ua.com.wl.presentation.screens.pre_order

import androidx.compose.runtime.Composable

internal val composableLambda: @Composable () -> Unit = { PreOrderScreenShimmer() }
