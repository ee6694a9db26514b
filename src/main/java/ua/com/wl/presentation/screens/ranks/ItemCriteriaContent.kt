/*
 * Draws one rank selection criterion inside a column as a progress row and a description below it.
 * The row shows "current / required" and, once the requirement is met, turns the brand colour and
 * adds a tick icon. Missing values count as zero.
 */
package ua.com.wl.presentation.screens.ranks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.db.entities.consumer.rank.RankSelectionCriteriaContainer
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primarySmallStyle

/**
 * Content extends ColumnScope, so it can only be called inside a Column, and it places two
 * siblings (the row and the description) into that column.
 */
internal class ItemCriteriaContent(private val item: RankSelectionCriteriaContainer) {

    @Composable
    fun ColumnScope.Content() {
        // A null value becomes 0, so a criterion with both values missing reads "0 / 0".
        val currentValue = item.currentValue ?: 0
        val requiredValue = item.requiredValue ?: 0
        // For example, 3 / 5 is not met, while 5 / 5 and 7 / 5 are. With a required value of null
        // or 0, any current value counts as met.
        val isSelected = currentValue >= requiredValue

        Row(
            modifier = Modifier
                .padding(top = 16.dp, start = 8.dp, end = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            Text(
                text = "$currentValue / $requiredValue",
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = primarySmallStyle(FontWeight.Normal).copy(
                    color = colorResource(id = if (isSelected) R.color.color_branded else R.color.color_text_primary)
                ),
            )
            if (isSelected) {
                Icon(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(14.dp),
                    painter = painterResource(id = R.drawable.ic_tick),
                    contentDescription = null,
                    tint = colorResource(id = R.color.color_branded)
                )
            }
        }
        // Setting minLines and maxLines to 2 keeps every description the same height, so short or
        // missing text still lines up and longer text ends in an ellipsis. A null resource id
        // shows empty text.
        Text(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp)
                .fillMaxWidth(),
            text = item.description?.let { stringResource(id = it) } ?: "",
            style = greySmallStyle(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2,
        )
    }
}
