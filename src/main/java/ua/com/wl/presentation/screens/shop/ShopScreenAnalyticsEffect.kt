/*
 * Sends the screen-view analytics event each time it is invoked from a coroutine.
 */
package ua.com.wl.presentation.screens.shop

import kotlinx.coroutines.CoroutineScope
import ua.com.wl.analytics.Analytics

class ShopScreenAnalyticsEffect(
    private val analytics: Analytics
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        analytics.sendScreenView()
    }
}
