/*
 * Composable wrapper that renders NewsFeedScreenShimmer when invoked with no arguments.
 */
package ua.com.wl.presentation.screens.news

import androidx.compose.runtime.Composable

internal object NewsFeedShimmerLambda {
    @Composable
    operator fun invoke() = NewsFeedScreenShimmer()
}
