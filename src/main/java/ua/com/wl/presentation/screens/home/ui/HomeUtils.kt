/*
 * Shared home screen helpers: a section header row with a title and a tappable show-all label, and
 * a card width taken from the current screen width.
 */
package ua.com.wl.presentation.screens.home.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.text_style.brandedRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryStyle
import androidx.compose.ui.text.font.FontWeight

@Composable
fun ListTitle(
    @StringRes titleRes: Int,
    showAll: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weight 1 gives the title all the space the label leaves, which pushes the label to the
        // end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = titleRes),
            style = primaryStyle(FontWeight.Normal)
        )
        Text(
            modifier =
            Modifier
                .padding(horizontal = 16.dp)
                .clickable {
                    showAll.invoke()
                },
            text = stringResource(id = R.string.SHOW_ALL),
            style = brandedRegularStyle(FontWeight.Normal)
        )
    }
}

@Composable
fun getCardWidth(): Float {
    // Reads the current configuration's width in dp, so the result follows rotation or resizing.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // A 360dp screen gives 302. The result is a plain dp count, so callers convert it with .dp.
    return screenWidth.toFloat() - 58
}
