package ua.com.wl.presentation.screens.shop

import ua.com.wl.analytics.Analytics

// Analytics event for a shop tab.
internal class TabsAnalyticsMapEntry2(
    private val analytics: Analytics
) : Function0<Unit> {
  override fun invoke() {
    // Logged when the delivery sum tab becomes the selected one.
    analytics.logDeliverySumTabOpened()
  }
}
