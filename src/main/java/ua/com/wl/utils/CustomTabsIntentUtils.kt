/*
 * Opens a link in a Custom Tab styled with the card background colour and a back-arrow close icon.
 */
package ua.com.wl.utils

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.ua.wl.lviv_croissants.R
import ua.com.wl.core.extensions.android.getDrawableCompat

fun openInCustomTab(context: Context, uri: Uri) {
    // If the back drawable cannot be loaded, the ?.let chain stops and nothing is opened.
    context.getDrawableCompat(R.drawable.ic_nav_back)?.let {
        it.toBitmap(
            width = it.intrinsicWidth,
            height = it.intrinsicHeight
        )
    }?.let { bitmap ->
        val colorScheme = CustomTabColorSchemeParams.Builder().apply {
            setToolbarColor(
                ContextCompat.getColor(context, R.color.color_background_card_primary)
            )
            setNavigationBarColor(
                ContextCompat.getColor(context, R.color.color_background_card_primary)
            )
        }.build()

        val customTabIntent = CustomTabsIntent.Builder().apply {
            setDefaultColorSchemeParams(colorScheme)
            setCloseButtonIcon(bitmap)
        }.build()
        // The URI is set on the wrapped intent, which is started directly with the start animation
        // bundle.
        customTabIntent.intent.data = uri
        context.startActivity(customTabIntent.intent, customTabIntent.startAnimationBundle)
    }
}
