/*
 * Draws a two-tab switcher whose selection is driven entirely by the caller's currentPage, so
 * clicking a tab only reports its index and the caller must update currentPage for the highlight
 * to move. TabLayout builds the row, TabTitle colors each label, and tabBackground fills each
 * tab's background. The two swap the branded and secondary colors, so the label always contrasts
 * with its fill.
 */
package ua.com.wl.presentation.compose.custom_view

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ua.wl.lviv_croissants.R

import ua.com.wl.presentation.compose.text_style.primaryRegularStyle

@Composable
fun TabLayout(
    modifier: Modifier,
    currentPage: Int,
    @StringRes firstTabTitle: Int,
    @StringRes secondTabTitle: Int,
    onClickFirstTab: (Int) -> Unit,
    onClickSecondTab: (Int) -> Unit
) {
    // The indicator and divider are empty, so selection shows only through tabBackground and
    // TabTitle colors; the outer 20dp clip rounds the whole row.
    TabRow(
        selectedTabIndex = currentPage,
        modifier = modifier
            .clip(RoundedCornerShape(20.dp)),
        containerColor = colorResource(id = R.color.color_background_card_secondary),
        indicator = {},
        divider = {}
    ) {
        // Indices are fixed: this tab reports 0 and the second reports 1, and a currentPage
        // outside 0..1 highlights neither tab.
        Tab(
            selected = currentPage == 0,
            onClick = { onClickFirstTab(0) },
            modifier = tabBackground(isSelected = currentPage == 0),
            text = {
                TabTitle(
                    title = stringResource(id = firstTabTitle),
                    isSelected = currentPage == 0
                )
            }
        )
        Tab(
            selected = currentPage == 1,
            onClick = { onClickSecondTab(1) },
            modifier = tabBackground(isSelected = currentPage == 1),
            text = {
                TabTitle(
                    title = stringResource(id = secondTabTitle),
                    isSelected = currentPage == 1
                )
            }
        )
    }
}

/**
 * Label colors are the inverse of tabBackground: secondary text on the branded fill when selected,
 * branded text on the card color otherwise.
 */
@Composable
fun TabTitle(
    title: String,
    isSelected: Boolean
) {
    Text(
        text = title,
        style = primaryRegularStyle(fontWeight = FontWeight.Normal).copy(
            color = if (isSelected) colorResource(id = R.color.color_text_secondary)
            else colorResource(R.color.color_branded)
        )
    )
}

/**
 * RoundedCornerShape(10) takes an Int, so the corners are 10 percent of the tab size; the clip
 * rounds the fill even though the background shape is RectangleShape.
 */
@Composable
fun tabBackground(isSelected: Boolean): Modifier =
    Modifier
        .size(32.dp)
        .clip(RoundedCornerShape(10))
        .background(
            color = if (isSelected) colorResource(id = R.color.color_branded)
            else colorResource(id = R.color.color_background_card_secondary),
            shape = RectangleShape
        )
