package ua.com.wl.presentation.screens.shop

import android.content.Context
import ua.com.wl.analytics.Analytics
import ua.com.wl.utils.openUrl

private class ShopContactsBlockNoRippleClickable3_1(
    private val context: Context,
    private val instagramPageUrl: String?,
    private val analytics: Analytics,
) : () -> Unit {
    /**
     * Opens the Instagram link first and logs the click afterwards.
     */
    override operator fun invoke() {
        context.openUrl(instagramPageUrl)
        analytics.logInstagramPageClick()
    }
}
