/*
 * Bundles tabs, selected index and analytics so TabsAnalytics can later be called with them.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.runtime.Composable
import ua.com.wl.analytics.Analytics

// Runs TabsAnalytics again with the captured arguments.
internal class TabsAnalyticsContent(
    private val tabs: List<String>,
    private val currentIndex: Int,
    private val analytics: Analytics
) {
  @Composable
  operator fun invoke() = TabsAnalytics(tabs, currentIndex,
      analytics)
}
