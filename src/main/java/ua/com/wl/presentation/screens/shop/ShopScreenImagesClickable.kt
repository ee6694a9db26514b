/*
 * Returns the given Modifier with a click handler added that shows no visual indication. When
 * enabled, a tap opens the images dialog if the image list is non-empty and always reports the
 * click to analytics. The interaction source is remembered so that it persists across
 * recompositions.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ua.com.wl.analytics.Analytics

class ShopScreenImagesClickable(
    private val enabled: Boolean,
    private val analytics: Analytics,
    private val images: MutableState<List<Picture>>,
    private val showImagesDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier = modifier.then(
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = enabled
        ) {
            if (images.value.isNotEmpty()) {
                showImagesDialog.value = true
            }
            analytics.sendImagesClick()
        }
    )
}
