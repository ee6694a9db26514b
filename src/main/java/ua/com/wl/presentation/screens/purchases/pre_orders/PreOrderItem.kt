/*
 * Draws one pre-order as a tappable card. The card has a colored status header, the order number
 * and creation date, the shop row, the total price, a dashed divider and the readiness date and
 * time. PreOrderItem builds the card from a BasePreOrderResponse and hands the status to
 * PreOrderStatusBlock and the shop to OrderShopBlock, each of which reads only its own part of the
 * response. Tapping anywhere on the card calls navigateToDetail, and no state is kept except the
 * remembered interaction source.
 */
package ua.com.wl.presentation.screens.purchases.pre_orders

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ua.wl.lviv_croissants.R
import java.text.SimpleDateFormat
import java.util.Locale
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.PreOrderStatusEnum
import ua.com.wl.dlp.data.api.responses.embedded.shop.simple.SimpleShopDto
import ua.com.wl.dlp.data.api.responses.orders.pre_order.BasePreOrderResponse
import ua.com.wl.presentation.compose.custom_view.horizontalDashedDivider
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.compose.text_style.primarySmallStyle
import ua.com.wl.presentation.compose.utils.coilImageLoader
import ua.com.wl.utils.DateTimeFormatter

/**
 * Lays out the card top to bottom in a Card column. The readiness time is formatted here from the
 * raw date and time fields, while the creation date goes through the shared DateTimeFormatter
 * helper. The caller's modifier is extended with full width and the click handler, so a modifier
 * passed in keeps its own settings.
 */
@Composable
fun PreOrderItem(
    modifier: Modifier,
    preOrder: BasePreOrderResponse,
    is12HourFormat: Boolean,
    navigateToDetail: () -> Unit
) {
    // The date and time fields are joined with one space so that the string matches the input
    // pattern below. Both fields must match that pattern's layout, or parsing at the readiness row
    // fails.
    val preOrderDateStr = preOrder.date + " " + preOrder.time
    // Parses in the default locale. The format objects are rebuilt each time this function
    // recomposes, because they are not remembered.
    val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    // The 12-hour pattern is pinned to Locale.ENGLISH so the AM/PM marker is English text. The
    // 24-hour pattern uses the default locale. A time of 14:30:00 is shown as 02:30 PM in 12-hour
    // mode and as 14:30 otherwise.
    val outputDateFormat = if (is12HourFormat) SimpleDateFormat("dd.MM.yyyy hh:mm a", Locale.ENGLISH)
    else SimpleDateFormat("dd.MM.yyyy HH:mm")

    // A null indication turns off the ripple for the click. The interaction source is remembered
    // so the same instance lives across recompositions.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                onClick = navigateToDetail
            ),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.color_background_card_primary),
        ),
        elevation = CardDefaults.cardElevation(),
        content = {
            PreOrderStatusBlock(preOrder = preOrder)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 lets the order number take all spare width, which pushes the creation
                // date to the right edge of the row.
                Text(
                    modifier = Modifier.weight(1F),
                    text = stringResource(R.string.PRE_ORDER_NUMBER, preOrder.id),
                    style = primaryMediumStyle(fontWeight = FontWeight.Bold),
                    textAlign = TextAlign.Start,
                )
                // Passes the same 12-hour flag as the readiness time, so both times on the card
                // follow one clock style.
                Text(
                    text = DateTimeFormatter.formatDate(preOrder.createdAt, false, is12HourFormat),
                    style = greySmallStyle(),
                    textAlign = TextAlign.Start,
                )
            }
            OrderShopBlock(preOrder.shop)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // The end padding keeps a fixed 13dp gap between the label and the amount.
                Text(
                    modifier = Modifier.padding(end = 13.dp),
                    text = stringResource(id = R.string.TOTAL),
                    style = greySmallStyle(fontWeight = FontWeight.Bold),
                )
                // The total price is put into the currency_symbols string resource, and weight 1
                // lets it fill the rest of the row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.currency_symbols, preOrder.totalPrice),
                    style = primaryMediumStyle(fontWeight = FontWeight.Bold),
                    textAlign = TextAlign.Start,
                )
            }
            horizontalDashedDivider(
                modifier = Modifier.fillMaxWidth(),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative, so it has no content description. It is tinted grey to
                // match the label beside it.
                Icon(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(16.dp),
                    painter = painterResource(id = R.drawable.ic_calendar_and_time),
                    contentDescription = null,
                    tint = colorResource(R.color.color_text_grey)
                )
                Text(
                    text = stringResource(R.string.PREORDER_READINESS_TIME_SHORT_TITLE),
                    style = greySmallStyle(fontWeight = FontWeight.Bold),
                    textAlign = TextAlign.Start,
                )
                // The readiness Text is added only when parsing gives a non-null Date. Weight 1
                // with End alignment places the time against the right edge, after the icon and
                // label.
                inputDateFormat.parse(preOrderDateStr)?.let {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = outputDateFormat.format(it),
                        style = primarySmallStyle(),
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    )
}

/**
 * Accepts a null shop. In that case the image shows the placeholder, the name is empty and the
 * address line is left out.
 */
@Composable
fun OrderShopBlock(shop: SimpleShopDto?) {
    // The context is needed for both the image request and the image loader.
    val context = LocalContext.current
    // A null shop or a null address both become an empty string, so the blank check below has only
    // one case to handle.
    val orderAddress = shop?.address ?: ""

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The same pic_no_image drawable is used while loading and on failure, so a missing or
        // null image URL still fills the 50dp square.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(shop?.image)
                .build(),
            contentDescription = null,
            imageLoader = coilImageLoader(context),
            placeholder = painterResource(id = R.drawable.pic_no_image),
            error = painterResource(id = R.drawable.pic_no_image),
            modifier = Modifier
                .size(50.dp)
                .clip(RoundedCornerShape(4.dp)),
        )
        Column(
            modifier = Modifier.padding(start = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Falls back to an empty string, so the name line still takes its place in the column
            // when there is no shop.
            Text(
                text = shop?.name ?: "",
                style = primaryMediumStyle(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Start,
            )
            // Whitespace-only addresses also count as blank, so no empty grey line or stray top
            // padding appears.
            if (orderAddress.isNotBlank()) {
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = orderAddress,
                    style = greyRegularStyle(fontSize = R.dimen.text_size_15),
                    textAlign = TextAlign.Start,
                )
            }
        }
    }
}

/**
 * Picks the label, icon and background color from the pre-order's status, then draws them as a
 * full-width strip.
 */
@Composable
fun PreOrderStatusBlock(preOrder: BasePreOrderResponse) {
    // The three resource ids are unpacked from a Triple in the order string, drawable, color.
    // REJECTED, CONFIRMED, PROCESSED, IN_DELIVERY and CLOSED each have their own set, and any
    // other status value falls through to the OPENED resources.
    val (textStatusRes, iconStatusRes, colorStatusRes) = when (preOrder.status) {
        PreOrderStatusEnum.REJECTED -> Triple(R.string.REJECTED, R.drawable.ic_status_rejected, R.color.color_pre_order_status_rejected)
        PreOrderStatusEnum.CONFIRMED -> Triple(R.string.CONFIRMED, R.drawable.ic_status_confirmed, R.color.color_pre_order_status_confirmed)
        PreOrderStatusEnum.PROCESSED -> Triple(R.string.PROCESSED, R.drawable.ic_status_processed, R.color.color_pre_order_status_processed)
        PreOrderStatusEnum.IN_DELIVERY -> Triple(R.string.IN_DELIVERY, R.drawable.ic_status_in_delivery, R.color.color_pre_order_status_in_delivery)
        PreOrderStatusEnum.CLOSED -> Triple(R.string.CLOSED, R.drawable.ic_status_closed, R.color.color_pre_order_status_closed)
        else -> Triple(R.string.OPENED, R.drawable.ic_status_opened, R.color.color_pre_order_status_opened)
    }

    // The strip's color comes from the status, and RectangleShape fills it edge to edge across the
    // full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(colorStatusRes), RectangleShape),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 10dp top and bottom padding around the 18dp icon sets the strip's height. The icon
        // is tinted with the primary text color, so it stands out on every status background.
        Icon(
            modifier = Modifier
                .padding(start = 16.dp, top = 10.dp, end = 8.dp, bottom = 10.dp)
                .size(18.dp),
            painter = painterResource(id = iconStatusRes),
            contentDescription = null,
            tint = colorResource(R.color.color_text_primary)
        )
        Text(
            text = stringResource(textStatusRes),
            style = primaryRegularStyle(fontWeight = FontWeight.Bold),
        )
    }
}
