/*
 * Plain callback form of the Facebook click: each invoke opens the page URL with openLink, then
 * logs the Facebook page click to analytics.
 */
package ua.com.wl.presentation.screens.shop

import android.content.Context
import ua.com.wl.analytics.Analytics
import app.coroutines.openLink

private class ShopContactsBlockNoRippleClickable1_1(
    private val context: Context,
    private val facebookPageUrl: String?,
    private val analytics: Analytics,
) : () -> Unit {
    override operator fun invoke() {
        openLink(context, facebookPageUrl)
        analytics.logFacebookPageClick()
    }
}
