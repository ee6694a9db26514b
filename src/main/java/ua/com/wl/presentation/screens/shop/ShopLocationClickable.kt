/*
 * Builds a modifier that makes an element clickable with no visual indication. A click runs
 * ShopLocationOpenNavigation, which opens navigation to the shop's location and then records an
 * analytics event.
 */
package ua.com.wl.presentation.screens.shop

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ua.com.wl.analytics.Analytics
import ua.com.wl.dlp.data.db.entities.shop.Shop

// Clickable without a ripple indication.
class ShopLocationClickable(
    private val enabled: Boolean,
    private val context: Context,
    private val shop: Shop,
    private val analytics: Analytics
) : Function3<Modifier, Composer?, Int, Modifier> {
    /**
     * remember keeps one MutableInteractionSource across recompositions, but a new
     * ShopLocationOpenNavigation is built on every call. When enabled is false, taps never reach
     * the handler.
     */
    @Composable
    override fun invoke(modifier: Modifier, composer: Composer?, changed: Int) =
        modifier.then(
            modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                onClick = ShopLocationOpenNavigation(context, shop, analytics)
            )
        )
}
