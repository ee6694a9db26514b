/*
 * Renders the shop part of an order card. A top row shows the order's closing date and, when
 * present, its cashback bonus. A second row shows the shop logo, name and address. The class holds
 * the order, clock format, Context and a preformatted address, and Content reads them on each
 * composition. Content is an extension on ColumnScope, so it can only be called inside a Column,
 * and it emits its two rows into that column one after the other. Every order field is read
 * through safe calls, so a null order still lays out, with an empty name and no bonus.
 */
package ua.com.wl.presentation.screens.order

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.db.entities.orders.order.Order
import ua.com.wl.presentation.compose.text_style.brandedRegularStyle
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.utils.coilImageLoader
import ua.com.wl.utils.DateTimeFormatter

@Suppress("UNUSED_PARAMETER")
class OrderShopInfoBlockCardContent(
    private val order: Order?,
    private val is12HourFormat: Boolean,
    private val context: Context,
    private val address: String,
) {

    @Composable
    fun ColumnScope.Content() {
        // The first row has only 8dp of bottom padding, so it sits close to the logo row below,
        // which adds no top padding of its own.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 8.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With fill = true the date takes all the width the bonus leaves. Row measures the
            // unweighted bonus text first, so the bonus keeps its full width and is pushed to the
            // end.
            Text(
                modifier = Modifier
                    .weight(1f, true),
                textAlign = TextAlign.Start,
                text = DateTimeFormatter.formatDate(order?.closedAt, false, is12HourFormat),
                style = greySmallStyle(),
            )

            // This check smart-casts order to non-null, so order.bonusesCashBack needs no safe
            // call below. A null cashback hides the bonus text entirely rather than showing an
            // empty or zero amount.
            if (order?.bonusesCashBack != null) {
                Text(
                    textAlign = TextAlign.End,
                    text = "+${stringResource(R.string.ESTABLISHMENT_REWARD_BONUSES_AMOUNT, order.bonusesCashBack)}",
                    style = brandedRegularStyle(),
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The same drawable serves as placeholder and error, so a logo that is still loading
            // or fails to load shows the same image at the fixed 50dp rounded size.
            AsyncImage(
                modifier = Modifier
                    .size(50.dp)
                    .clip(RoundedCornerShape(4.dp)),
                model = ImageRequest.Builder(context)
                    .data(order?.shop?.thumbLogoUrl)
                    .build(),
                imageLoader = context.coilImageLoader(),
                placeholder = painterResource(id = R.drawable.pic_no_image),
                error = painterResource(id = R.drawable.pic_no_image),
                contentDescription = null,
            )

            Column(
                modifier = Modifier.padding(
                    start = 8.dp,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    textAlign = TextAlign.Start,
                    text = order?.shop?.name ?: "",
                    style = primaryMediumStyle(FontWeight.SemiBold),
                )

                // A blank address (empty or whitespace only) drops the second line together with
                // its 4dp top gap.
                if (address.isNotBlank()) {
                    Text(
                        modifier = Modifier.padding(
                            top = 4.dp,
                        ),
                        textAlign = TextAlign.Start,
                        text = address,
                        style = greyRegularStyle(fontSizeId = R.dimen.text_size_15),
                    )
                }
            }
        }
    }
}
