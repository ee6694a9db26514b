/*
 * Renders one offer promotion as a row of name and remaining days beside a colored badge, followed
 * by a thick colored divider. The caller supplies the accent color, the day count and the badge
 * text, and the context is needed only to format the days. Instances are used where a composable
 * ColumnScope lambda is expected, so the content lays out inside the caller's column.
 */
package ua.com.wl.presentation.screens.offer

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromotion
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.compose.text_style.primarySmallStyle
import ua.com.wl.presentation.views.binding.AttrsPromotion.formatPercent
import ua.com.wl.utils.formatDays

internal class ItemOfferPromotionContent(
    private val color: Color,
    private val item: OfferPromotion,
    private val countDaysOfPromotion: Int,
    private val context: Context,
    private val text: String
) : @Composable ColumnScope.() -> Unit {

    /**
     * The ColumnScope receiver arrives as p1, and with(p1) runs the body with that column as
     * receiver so that Row and Divider become children of the caller's column.
     */
    override fun invoke(p1: ColumnScope, composer: Composer?, p3: Int)   = with(p1) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // weight(1f) gives this column whatever width the badge column leaves, so long names
            // wrap instead of pushing the badge off screen; the end padding keeps 16dp between
            // them.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(end = 16.dp)
            ) {
                // A null name emits no Text, so the day line moves to the top of the column.
                item.name?.let {
                    Text(
                        text = it,
                        textAlign = TextAlign.Start,
                        style = primaryMediumStyle(FontWeight.Bold)
                    )
                }
                // Zero or negative counts hide the line; for 3, formatDays(context, 3) is inserted
                // into the COUNT_DAYS_OF_PROMOTION string.
                if (countDaysOfPromotion > 0) {
                    Text(
                        text = stringResource(
                            R.string.COUNT_DAYS_OF_PROMOTION,
                            formatDays(context, countDaysOfPromotion)
                        ),
                        textAlign = TextAlign.Start,
                        style = greySmallStyle(),
                        modifier = Modifier.padding(top = 8.dp)
                    )
                }
            }
            // The badge fill is the accent color at 20% alpha, while its texts use the full color,
            // so they stay readable on the tint.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .background(
                        color = color.copy(alpha = 0.2f),
                        shape = RoundedCornerShape(8.dp)
                    )
            ) {
                // A null percent shows no Text, leaving only the label inside the badge.
                item.percent?.let {
                    Text(
                        text = formatPercent(it),
                        style = primaryRegularStyle(FontWeight.Bold).copy(color = color),
                        modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 4.dp)
                    )
                }
                // The label is always shown, so the badge is never empty even without a percent.
                Text(
                    text = text,
                    style = primarySmallStyle().copy(color= color),
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
                )
            }
        }
        // This 5dp divider in the accent color spans the full width below the row as a separate
        // child of the caller's column.
        Divider(
            thickness = 5.dp,
            color = color,
            modifier = Modifier.fillMaxWidth()
        )
    }

}
