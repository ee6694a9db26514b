/*
 * Plain callback form of the Instagram click: each invoke opens the page URL with openLink, then
 * logs the Instagram page click to analytics.
 */
package ua.com.wl.presentation.screens.shop

import android.content.Context
import ua.com.wl.analytics.Analytics
import app.coroutines.openLink

private class ShopContactsBlockNoRippleClickable3_1(
    private val context: Context,
    private val instagramPageUrl: String?,
    private val analytics: Analytics,
) : () -> Unit {
    override operator fun invoke() {
        openLink(context, instagramPageUrl)
        analytics.logInstagramPageClick()
    }
}
