/*
 * Stores two composable lambdas for the settings screen's top bar, a title text and a back icon,
 * as values in nested objects. Each lambda is created once and can be passed wherever a slot
 * lambda is expected.
 */
package ua.com.wl.presentation.screens.settings

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.ua.wl.lviv_croissants.R

import ua.com.wl.presentation.compose.text_style.primaryStyle

internal object ComposableSingletons {
    internal object SettingsScreenKt {
        val `settingsTitleLambda`: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.SETTINGS),
                style = primaryStyle(FontWeight.Normal),
            )
        }
        /**
         * The tint uses the primary text colour, and the content description is a fixed literal
         * rather than a string resource.
         */
        val `backIconLambda`: @Composable () -> Unit = {
            Icon(
                painter = painterResource(id = R.drawable.ic_nav_back),
                contentDescription = "backIcon",
                tint = colorResource(id = R.color.color_text_primary),
            )
        }
    }
}
