package ua.com.wl.presentation.screens.shop

import kotlinx.coroutines.CoroutineScope

// Fires the analytics event registered for the currently selected tab.
internal class TabsAnalyticsEffect(
    private val tabs: List<String>,
    private val currentIndex: Int,
    private val map: Map<String, () -> Unit>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // currentIndex must be within tabs or this throws; a tab with no map entry logs nothing.
    map[tabs[currentIndex]]?.invoke()
  }
}
