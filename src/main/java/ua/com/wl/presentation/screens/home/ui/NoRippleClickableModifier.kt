package ua.com.wl.presentation.screens.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ua.wl.lviv_croissants.R

/**
 * Makes a modifier open shop selection on click, without a ripple.
 */
class NoRippleClickableModifier(
    private val enabled: Boolean,
    private val navController: NavController?
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The clickable is built on a fresh Modifier and then chained onto the incoming one, so
        // that modifier's elements appear once in the result.
        return modifier.then(
            Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() }, indication = null, enabled = enabled,
                onClick = { navController?.navigate(R.id.action_global_select_shop) }
            )
        )
    }
}
