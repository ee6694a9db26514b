/*
 * Renders one booking as a card: a status header coloured by the booking's status, a shop picture
 * with a shop block laid over its lower edge, then rows for guest count, start time and start
 * date, and finally any content the caller passes in. BookingItem builds each detail row through
 * BookingDataItem. The caller's flags decide the time pattern and whether the chain name is shown.
 */
package ua.com.wl.presentation.screens.bookings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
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
import ua.com.wl.dlp.data.db.entities.booking.Booking
import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingStatus
import ua.com.wl.presentation.compose.common_view.ShopBlock
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.compose.utils.coilImageLoader
import app.coroutines.formatTime as formatDateTime

@Composable
fun BookingItem(
    modifier: Modifier,
    booking: Booking,
    is12HourFormat: Boolean,
    isShopChainSupported: Boolean,
    content: (@Composable ColumnScope.() -> Unit)? = null
) {
    val context = LocalContext.current
    // This pattern is used only for the time row, while the date row passes its own fixed pattern
    // to the same formatter.
    val timeFormat = if (is12HourFormat) "hh:mm a" else "HH:mm"

    // status value -> (header color, status icon, status text); unknown statuses fall back to OPENED
    val statusData = mapOf(
        BookingStatus.OPENED.value to Triple(R.color.color_booking_opened, R.drawable.ic_status_opened, R.string.RESERVATION_OPENED),
        BookingStatus.CONFIRMED.value to Triple(R.color.color_booking_confirmed, R.drawable.ic_status_confirmed, R.string.RESERVATION_CONFIRMED),
        BookingStatus.REJECTED.value to Triple(R.color.color_booking_rejected, R.drawable.ic_status_rejected, R.string.RESERVATION_REJECTED),
        BookingStatus.REJECTED_BY_CONSUMER.value to Triple(R.color.color_booking_rejected_by_consumer, R.drawable.ic_status_rejected, R.string.RESERVATION_REJECTED_BY_CONSUMER)
    )
    // getValue cannot throw here, because the OPENED entry is always present in the map. For
    // example, a status value outside the four keys gets the opened colour, icon and text.
    val bookingData = statusData.getOrElse(booking.status) { statusData.getValue(BookingStatus.OPENED.value) }

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.color_background_card_primary))
    ) {
        // Only the top corners are rounded, at the same 10dp as the card, so the coloured band
        // follows the card's top edge and meets the image with a square bottom.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(bookingData.first),
                    shape = RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(bookingData.second),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 10.dp, bottom = 10.dp, start = 16.dp, end = 8.dp)
                    .size(24.dp),
                tint = colorResource(R.color.color_text_primary),
            )

            Text(
                text = stringResource(bookingData.third),
                modifier = Modifier.padding(top = 10.dp, bottom = 10.dp, end = 16.dp),
                style = primaryRegularStyle(FontWeight.Normal)
            )
        }

        // The box is 185dp tall and the image fills only its top 135dp, which leaves 50dp below.
        // ShopBlock is anchored to the bottom, so if it is taller than 50dp it overlaps the lower
        // part of the image.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(185.dp),
            contentAlignment = Alignment.TopStart
        ) {
            val shop = booking.shop
            // When the shop is null, the request gets null data. The same no-image picture is used
            // as both the placeholder and the error image.
            AsyncImage(
                model = ImageRequest.Builder(context).data(shop?.thumbLogoUrl).build(),
                imageLoader = coilImageLoader(context),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .height(135.dp),
                placeholder = painterResource(R.drawable.pic_no_image),
                error = painterResource(R.drawable.pic_no_image),
                contentScale = ContentScale.Crop
            )
            // Every shop field is read null-safely, so a booking without a shop passes nulls to
            // ShopBlock. The chain name is dropped whenever chain support is off, even if the shop
            // has a chain.
            ShopBlock(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 16.dp),
                chainName = if (isShopChainSupported) shop?.chain?.name else null,
                shopName = shop?.name,
                shopAddress = shop?.address,
                reverseColors = false
            )
        }

        // The first two rows have only start, top and end padding, so the gap between rows comes
        // from each row's 16dp top padding.
        BookingDataItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            icon = R.drawable.ic_reservation_guests,
            title = R.string.GUESTS_COUNT,
            data = booking.guestsCount.toString()
        )
        BookingDataItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            icon = R.drawable.ic_reservation_time,
            title = R.string.RESERVATION_TIME,
            data = booking.dateTimeFrom.formatDateTime(timeFormat)
        )
        // Only this last row pads all four sides, which gives 16dp of space under the date before
        // any caller content.
        BookingDataItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            icon = R.drawable.ic_reservation_date,
            title = R.string.RESERVATION_DATE,
            data = booking.dateTimeFrom.formatDateTime("dd MMMM yyyy")
        )
        // The lambda runs in the card's ColumnScope, so whatever it emits stacks below the date
        // row. A null lambda adds nothing.
        content?.invoke(this)
    }
}

/**
 * Lays out one labelled value: a branded-tint icon, a grey label at its natural width, and the
 * value filling the rest of the row.
 */
@Composable
fun BookingDataItem(
    modifier: Modifier,
    @DrawableRes icon: Int,
    @StringRes title: Int,
    data: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(24.dp),
            tint = colorResource(R.color.color_branded)
        )
        Text(
            text = stringResource(title),
            style = greyRegularStyle()
        )
        // weight(1f) gives the value all the width left after the icon and label. TextAlign.End
        // then pins the text to the right edge, 4dp clear of the label.
        Text(
            modifier = Modifier
                .padding(start = 4.dp)
                .weight(1f),
            text = data,
            style = primaryRegularStyle(FontWeight.Normal),
            textAlign = TextAlign.End
        )
    }
}
