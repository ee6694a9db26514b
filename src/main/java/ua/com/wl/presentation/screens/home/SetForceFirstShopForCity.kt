package ua.com.wl.presentation.screens.home

/**
 * Coroutine body launched by setForceFirstShopForCity; does nothing.
 */
internal suspend fun HomeFragment.setForceFirstShopForCity() {
}
