/*
 * Builds the content lambda for the order-rating row inside the caller's column: a star icon, a
 * label, and a bordered box holding a RatingBar. The rate value drives both the label choice and
 * the rating the bar displays. The same rateOrder callback is handed to the RatingBar as its
 * onValueChange, so whether the rating itself changes is up to the caller. The row pads 16dp on
 * the start side and 8dp elsewhere.
 */
package ua.com.wl.presentation.screens.order

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.custom_view.RatingBar
import ua.com.wl.presentation.compose.text_style.primarySmallStyle

internal fun orderRateBlockContent(
    rate: Int,
    rateOrder: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the star as decorative, since the label next to it
        // carries the meaning.
        Icon(
            painter = painterResource(R.drawable.ic_star),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colorResource(R.color.color_text_primary),
        )
        // The label picks its string by rate alone. A rate of 0 shows RATE_YOUR_ORDER, and any
        // other value, such as 4, shows ORDER_RATE_VALUE, with no format arguments passed.
        Text(
            text = stringResource(
                if (rate != 0) R.string.ORDER_RATE_VALUE else R.string.RATE_YOUR_ORDER
            ),
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            textAlign = TextAlign.Start,
            style = primarySmallStyle(),
        )
        // The background and the border use the same 10dp rounded shape, so the 1dp outline
        // follows the filled corners exactly.
        Box(
            modifier = Modifier
                .background(
                    color = colorResource(R.color.color_background_card_thirty),
                    shape = RoundedCornerShape(10.dp),
                )
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.color_thirty),
                    shape = RoundedCornerShape(10.dp),
                ),
        ) {
            // The bar receives the same rate that selected the label, so the text and the stars
            // always reflect one value.
            RatingBar(
                modifier = Modifier.padding(start = 4.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                starModifier = Modifier.padding(start = 4.dp),
                rating = rate,
                starSize = 14,
                onValueChange = rateOrder,
            )
        }
    }
}
