/*
 * Draws a horizontally scrollable row of text tabs, one for each string in tabs. The tab whose
 * position equals currentTabIndex gets branded background and border colors, and the others get
 * card and neutral colors. The caller owns the selection. A click only reports the tab's index
 * through onTabClick, and the highlight moves only when the caller passes a new currentTabIndex.
 */
package ua.com.wl.presentation.compose.custom_view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle

@Composable
fun ScrollableTabLayout(
    modifier: Modifier = Modifier,
    currentTabIndex: Int,
    tabs: List<String>,
    onTabClick: (index: Int) -> Unit,
) {
    // ScrollableTabRow also uses selectedTabIndex to scroll the chosen tab into view. A zero
    // edgePadding lines the first tab up with the row's start.
    ScrollableTabRow(
        modifier = modifier,
        selectedTabIndex = currentTabIndex,
        containerColor = Color.Transparent,
        edgePadding = 0.dp,
        // Selection is shown by each tab's own background and border
        indicator = {},
        divider = {},
        tabs = {
            tabs.forEachIndexed { index, tab ->
                val isSelected = currentTabIndex == index
                // All three colors switch on isSelected. A selected tab shows color_text_secondary
                // text on a color_branded fill with a matching border.
                val contentColor =
                    colorResource(if (isSelected) R.color.color_text_secondary else R.color.color_text_primary)
                val backgroundColor =
                    colorResource(if (isSelected) R.color.color_branded else R.color.color_background_card_primary)
                val borderColor =
                    colorResource(if (isSelected) R.color.color_branded else R.color.color_thirty)

                // The end padding comes first in the modifier chain. This puts the 8dp gap outside
                // the border and background, where it separates neighbouring tabs instead of
                // widening each rounded box.
                Tab(
                    selected = isSelected,
                    onClick = { onTabClick(index) },
                    text = {
                        Text(
                            modifier = Modifier.padding(8.dp),
                            text = tab,
                            color = contentColor,
                            style = primaryRegularStyle(),
                            textAlign = TextAlign.Center,
                        )
                    },
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .border(
                            width = 1.dp,
                            color = borderColor,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .background(backgroundColor, RoundedCornerShape(8.dp)),
                )
            }
        }
    )
}
