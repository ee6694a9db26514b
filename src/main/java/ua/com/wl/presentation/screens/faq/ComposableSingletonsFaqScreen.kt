/*
 * Holds a Compose content lambda with a RowScope receiver, so it can fill any row-scoped slot; it
 * shows the localized contact-us title in the primary regular style at normal weight.
 */
package ua.com.wl.presentation.screens.faq

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle

internal val contactUsLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.CONTACT_US_TITLE),
        style = primaryRegularStyle(fontWeight = FontWeight.Normal)
    )
}
