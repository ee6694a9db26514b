/*
 * Zero-argument callback that reports a contacts click to analytics when invoked.
 */
package ua.com.wl.presentation.screens.shop

import ua.com.wl.analytics.Analytics

private class ShopContactsBlock1_1_1(
    private val analytics: Analytics,
) : () -> Unit {
    override operator fun invoke() {
        analytics.logContactsClick()
    }
}
