/*
 * Builds a Modifier by chaining a clickable onto the caller's modifier. Each enabled click first
 * opens the home page URL with openLink, then logs the home page click to analytics. Because
 * invoke calls remember, it must run inside composition.
 */
package ua.com.wl.presentation.screens.shop

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import ua.com.wl.analytics.Analytics
import app.coroutines.openLink

// Click modifier without indication that opens the home page
private class ShopContactsBlockNoRippleClickable2(
    private val enabled: Boolean,
    private val context: Context,
    private val homePageUrl: String?,
    private val analytics: Analytics,
) {
    @androidx.compose.runtime.Composable
    operator fun invoke(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        modifier.then(
            androidx.compose.ui.Modifier.clickable(
                interactionSource = remember {
                    // Remembered so the same interaction source survives recompositions of the
                    // caller.
                    MutableInteractionSource()
                },
                indication = null,
                enabled = enabled,
                onClick = {
                    openLink(context, homePageUrl)
                    analytics.logHomePageClick()
                },
            )
        )
}
