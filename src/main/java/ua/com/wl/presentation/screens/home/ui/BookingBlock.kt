/*
 * Renders a booking card for a shop, or nothing at all when the shop, the user's rank or the app
 * template does not allow it. BookingBlock checks those permissions first. It then builds
 * remembered state for the photo list, the bookable times and whether to show them. That state
 * goes to the image slider and to either FullyReserved or BookingTimes. Tapping a time chip passes
 * its string up through saveTime, and the reserve button calls reserveTable; the caller supplies
 * both callbacks.
 */
package ua.com.wl.presentation.screens.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import java.util.Calendar
import ua.com.wl.data.properties.Configurator
import app.rank2.Rank
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.dlp.data.db.entities.shop.extensions.getBookTimes
import ua.com.wl.dlp.data.db.entities.shop.extensions.isWorkingDay
import ua.com.wl.presentation.compose.custom_view.ImagesSlider
import ua.com.wl.presentation.compose.custom_view.UnelevatedButton
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primarySmallStyle

@Composable
fun BookingBlock(
    shop: Shop?,
    rank: Rank?,
    configurator: Configurator,
    saveTime: (String) -> Unit,
    reserveTable: () -> Unit
) {
    // Emits nothing when there is no shop or its booking permission is false or null; only an
    // explicit true lets the card through.
    if (shop == null || shop.permissions?.isBookingAllowed != true) return
    // A missing rank does not block booking, but a rank that is present must carry an explicit
    // true reserve permission.
    if (rank != null && rank.permissions?.isReserveAllowed != true) return
    // Any template name other than HORECA also renders nothing.
    if (configurator.template.name == "HORECA") {
        // Keyed on shop id and photo list, so a new shop or new photos reset the list; null photos
        // become an empty slider.
        val images = remember(shop.id, shop.thumbPhotoUrls) {
            mutableStateOf(shop.thumbPhotoUrls.orEmpty())
        }
        // The page count lambda reads the images state, so the pager follows the list size, which
        // is zero for a shop with no photos.
        val slider = rememberPagerState { images.value.size }
        // Keyed on shop id only, so the times are computed once per shop and are not refreshed
        // when other shop fields change.
        val times = remember(shop.id) {
            // Only the second element of the returned pair, the list of times, is kept.
            val (_, bookTimes) = shop.getBookTimes(configurator.todayAllowed())
            mutableStateOf(bookTimes)
        }
        val displayTimes by remember(shop) {
            // The clock is read here, but the value is recomputed only when times changes or a new
            // shop key recreates it, not as the day passes.
            derivedStateOf {
                val checkDay = Calendar.getInstance().timeInMillis
                isWorkingDay(shop, checkDay) && times.value.isNotEmpty()
            }
        }
        // When the reservation configuration is enabled, the FullyReserved notice replaces the
        // time chips whatever displayTimes holds.
        val fullyReserved = shop.permissions?.reservationConfiguration?.isEnabled == true
        // Shared by pager and content so both clip to the card's rounded top corners.
        val imageModifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.surface_corner_radius_10dp)),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(id = R.color.color_background_card_primary)
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            ImagesSlider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp)
                    .padding(bottom = 8.dp),
                pagerModifier = imageModifier,
                contentModifier = imageModifier,
                pagerState = slider,
                images = images.value
            )
            if (fullyReserved)
                FullyReserved()
            else
                // show restore blocks only if current day is work day for chose restore
                if (displayTimes)
                    BookingTimes(times = times.value, saveTime = saveTime)
            // Shown in every branch, including when neither the notice nor any times appear.
            UnelevatedButton(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                enabled = true,
                text = stringResource(id = R.string.RESERVE),
                onClick = reserveTable
            )
        }
    }
}

@Composable
fun BookingTimes(
    times: List<String>?,
    saveTime: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
        ) {
            // A null list renders an empty scrollable row; each time becomes one chip, in list
            // order.
            times?.forEach { time ->
                BookingTimeItem(time = time, saveTime = saveTime)
            }
        }
    }
}

@Composable
fun BookingTimeItem(time: String, saveTime: (String) -> Unit) {
    Box(
        modifier = Modifier
            .padding(end = 8.dp)
            .background(
                color = colorResource(R.color.color_thirty),
                shape = RoundedCornerShape(4.dp)
            )
    ) {
        Text(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .clickable { saveTime(time) },
            text = time,
            style = primarySmallStyle()
        )
    }
}

@Composable
fun FullyReserved() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier
                .size(24.dp)
                .padding(end = 8.dp),
            painter = painterResource(R.drawable.ic_warning),
            contentDescription = null,
            tint = colorResource(R.color.color_text_grey)
        )
        Text(
            text = stringResource(R.string.NO_RESERVATION_TIME_TITLE),
            style = greySmallStyle()
        )
    }
}
