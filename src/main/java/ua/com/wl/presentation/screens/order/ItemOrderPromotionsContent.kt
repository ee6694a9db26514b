/*
 * Builds a composable lambda that fills the caller's column with one promotion applied to an
 * order. On the left it shows the promotion name and, for a positive day count, a days line. On
 * the right a badge in the promotion colour shows the formatted percent and the caller's caption.
 * A 5dp divider in the same colour follows the row. The caller supplies the colour, the caption
 * text and the Context that formatDays needs.
 */
package ua.com.wl.presentation.screens.order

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.promotion.OrderPromotion
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.compose.text_style.primarySmallStyle
import ua.com.wl.presentation.views.binding.AttrsPromotion
import ua.com.wl.utils.formatDays

/** Card content of a promotion applied to an order. */
internal fun itemOrderPromotionsContent(
    color: Color,
    item: OrderPromotion,
    countDaysOfPromotion: Int,
    context: Context,
    text: String,
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One weight is shared by the promotion name and the percent title, so both render at
        // Medium.
        val fontWeight = FontWeight.Medium
        // weight(1f) gives this column only the width the badge leaves over, so a long name wraps
        // instead of pushing the badge out of the row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(end = 16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = item.name,
                textAlign = TextAlign.Start,
                style = primaryMediumStyle(fontWeight),
            )
            // A count of zero or below shows no days line. For example, 3 is passed through
            // formatDays(context, 3) and inserted into the COUNT_DAYS_OF_PROMOTION template.
            if (countDaysOfPromotion > 0) {
                val dateString: String = stringResource(
                    R.string.COUNT_DAYS_OF_PROMOTION,
                    formatDays(context, countDaysOfPromotion),
                )
                Text(
                    text = dateString,
                    modifier = Modifier.padding(top = 8.dp),
                    textAlign = TextAlign.Start,
                    style = greySmallStyle(),
                )
            }
        }

        // Percent badge tinted with the promotion colour
        Column(
            modifier = Modifier.background(
                color = color.copy(alpha = 0.2f),
                shape = RoundedCornerShape(8.dp),
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The percent label text comes entirely from AttrsPromotion.formatPercent.
            val promoName: String = AttrsPromotion.formatPercent(item.percent)
            // copy replaces only the colour of the base style, keeping its size and weight, so the
            // title matches the badge background, which is the same colour at 20% alpha.
            val titleStyle = primaryRegularStyle(fontWeight).copy(color = color)
            Text(
                text = promoName,
                modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp),
                style = titleStyle,
            )
            // The caption gets the same colour override on the small style, so both badge lines
            // share the tint.
            val promoStyle = primarySmallStyle().copy(color = color)
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                style = promoStyle,
            )
        }
    }
    Divider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 5.dp,
        color = color,
    )
}
