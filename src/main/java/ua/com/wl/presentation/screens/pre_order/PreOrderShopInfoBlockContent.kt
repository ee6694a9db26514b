/*
 * Renders the header of a pre-order screen inside the caller's Column: the status block, then the
 * order number and its formatted date, then a row with the shop's image, name and address. Every
 * value is read from the one PreOrderResponse passed in, and no state is held, so the block
 * recomposes whenever a new response arrives. The shop may be null; the name then shows as empty
 * and the address line is left out. The caller supplies the Context used to build the image
 * request and loader, and the 12-hour flag used for the date.
 */
package ua.com.wl.presentation.screens.pre_order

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

import ua.com.wl.dlp.data.api.responses.orders.pre_order.PreOrderResponse
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.utils.coilImageLoader
import ua.com.wl.utils.DateTimeFormatter

/**
 * As an extension on ColumnScope, it emits its three parts straight into the caller's Column, so
 * they stack vertically there and not inside a wrapper of their own.
 */
@Composable
fun ColumnScope.PreOrderShopInfoBlockContent(
    preOrder: PreOrderResponse,
    is12HourFormat: Boolean,
    context: Context
) {
    PreOrderStatusBlock(preOrder)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // The order number is passed as the format argument of the PRE_ORDER_NUMBER string
        // resource.
        Text(
            text = stringResource(id = R.string.PRE_ORDER_NUMBER, preOrder.number),
            style = primaryMediumStyle(fontWeight = FontWeight.Normal),
            modifier = Modifier,
            textAlign = TextAlign.Start
        )
        // is12HourFormat is passed through unchanged, while the second argument is fixed at false.
        Text(
            text = DateTimeFormatter.formatDate(
                preOrder.dateTime,
                false,
                is12HourFormat
            ),
            style = greySmallStyle(),
            modifier = Modifier
                .padding(top = 8.dp),
            textAlign = TextAlign.Start
        )
    }

    // Only bottom and side padding are set here, because the column above already pads 16.dp on
    // all sides, which leaves a 16.dp gap between them and not 32.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {
        // The same drawable is shown while loading and when the load fails; the image is fixed at
        // 50 by 50 dp with 4.dp rounded corners.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(preOrder.shop?.imageUrl)
                .build(),
            imageLoader = coilImageLoader(context),
            placeholder = painterResource(id = R.drawable.pic_no_image),
            error = painterResource(id = R.drawable.pic_no_image),
            contentDescription = null,
            modifier = Modifier
                .size(50.dp)
                .clip(shape = RoundedCornerShape(4.dp))
        )

        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(start = 8.dp)
        ) {
            Text(
                text = preOrder.shop?.name ?: "",
                style = primaryMediumStyle(fontWeight = FontWeight.Normal),
                modifier = Modifier,
                textAlign = TextAlign.Start
            )
            // The address Text is emitted only when the address holds non-whitespace text, so a
            // null shop, a null address or "  " leaves just the name beside the image.
            if (!preOrder.shop?.address.isNullOrBlank()) {
                Text(
                    text = preOrder.shop?.address ?: "",
                    style = greyRegularStyle(textSize = R.dimen.text_size_15),
                    modifier = Modifier
                        .padding(top = 4.dp),
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}
