/*
 * Renders the order-time section of the cart ordering screen. It has a header, an ASAP toggle with
 * a label for the earliest available slot, and a manual toggle that reveals the selected pre-order
 * date and time and opens a time picker when tapped. The caller owns all toggle state and
 * callbacks; this composable only turns the shop and configurator data into display text. Turning
 * ASAP on fires asapAction through an effect. Tapping the manual row runs showTimeSelector in a
 * coroutine and passes the picked date and time to openTimeSelector.
 */
package ua.com.wl.presentation.screens.cart.ordering.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.launch
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.dlp.data.db.entities.shop.extensions.getEarliestOrderDateTime
import ua.com.wl.presentation.compose.custom_view.ToggleSwitch
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.compose.utils.onClick
import ua.com.wl.presentation.screens.cart.ordering.showTimeSelector
import ua.com.wl.utils.isToday

/**
 * The minutes parameter is used only for the time picker, falling back to
 * configurator.defaultMinutes() when null. The ASAP label uses minutesToUse, which is derived
 * separately from the shop's delivery options.
 */
@Composable
fun OrderingDateTimeBlock(
    shop: Shop?,
    configurator: Configurator,
    minutes: Int?,
    asapChecked: Boolean,
    asapChange: (isChecked: Boolean) -> Unit,
    asapAction: () -> Unit,
    manualChecked: Boolean,
    timeChange: (Boolean) -> Unit,
    openTimeSelector: (String, String) -> Unit,
) {
    val context = LocalContext.current
    // The scope is tied to this composition, so a picker launch started from the manual row is
    // cancelled if the block leaves the screen.
    val scope = rememberCoroutineScope()

    // The effect is keyed on asapChecked, so it restarts only when that flag changes. asapAction
    // runs on first composition if ASAP is already on, and on each false-to-true change, but not
    // when ASAP is switched off.
    LaunchedEffect(asapChecked) {
        if (asapChecked) {
            asapAction()
        }
    }

    val preOrderDeliveryOptions = shop?.permissions?.preOrderDeliveryOptions
    val defaultMinutes = configurator.defaultMinutes()
    // Preparation time for the shop's delivery type, falling back to the configured default
    val minutesToUse = when (shop?.preOrderParams?.deliveryType?.value) {
        PreOrderDeliveryType.DELIVERY.value -> preOrderDeliveryOptions?.delivery?.minutes
        PreOrderDeliveryType.TAKEAWAY.value -> preOrderDeliveryOptions?.takeaway?.minutes
        PreOrderDeliveryType.IN_PLACE.value -> preOrderDeliveryOptions?.inPlace?.minutes
        else -> defaultMinutes
    } ?: defaultMinutes
    // This is null when shop is null. Then null == false is false, so isEarliestDateFuture is
    // false and the duration label below is used.
    val earliestOrderDateTime = shop?.getEarliestOrderDateTime(configurator.isAsapEnabled(), minutesToUse)
    // isToday() returning false on the earliest date is taken here as "the earliest slot lies
    // in a later day", so the absolute date and time are shown instead of a duration.
    val isEarliestDateFuture = earliestOrderDateTime?.first?.isToday() == false
    // If the earliest date is on a later day but the shop has no preOrderParams, the label is an
    // empty string rather than a date.
    val earliestDeliveryDateTime = if (isEarliestDateFuture) {
        if (shop?.preOrderParams != null) {
            ShopPreOrderParams.formatDeliveryDateTime(
                date = earliestOrderDateTime?.first,
                time = earliestOrderDateTime?.second,
                is12HoursFormatting = configurator.isTwelveHourFormat(),
            ).orEmpty()
        } else ""
    } else {
        // The duration is split into whole hours and leftover minutes. For example, 90 gives
        // HOURS_MINS(1, 30), 120 gives HOURS(2) and 45 gives MINS(45).
        val hours = minutesToUse / 60
        val mins = minutesToUse % 60
        if (hours >= 1) {
            if (mins > 0) stringResource(R.string.HOURS_MINS, hours, mins) else stringResource(R.string.HOURS, hours)
        } else
            stringResource(R.string.MINS, minutesToUse)
    }

    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider's bottom padding sets the gap between it and the header row.
        Divider(
            modifier = Modifier.padding(bottom = 16.dp),
            thickness = 1.4.dp,
            color = colorResource(id = R.color.color_separator_small),
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_calendar_and_time),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(24.dp),
                tint = colorResource(id = R.color.color_text_primary))
            Text(
                text = stringResource(R.string.ORDER_TIME),
                style = primaryRegularStyle(fontWeight = FontWeight.Normal)
            )
        }
        Row(
            modifier = Modifier.padding(top = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ToggleSwitch(
                checked = asapChecked,
                onCheckedChange = asapChange
            )
            Text(
                text = stringResource(R.string.AUTOMATIC_TIME_TITLE),
                modifier = Modifier.padding(start = 16.dp),
                style = primaryRegularStyle()
            )
            // With weight(1f), the label fills the width left after the switch and title, and End
            // alignment pins the ASAP label to the right edge.
            Text(
                text = earliestDeliveryDateTime,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                style = greySmallStyle()
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ToggleSwitch(
                checked = manualChecked,
                onCheckedChange = timeChange
            )
            Text(
                text = stringResource(R.string.MANUAL_TIME_TITLE),
                modifier = Modifier.padding(start = 16.dp),
                style = primaryRegularStyle()
            )
            // The weight gives the animated area the rest of the row. The content expands from and
            // shrinks toward the start side as manualChecked flips.
            AnimatedVisibility(
                visible = manualChecked,
                modifier = Modifier.weight(1f),
                enter = expandHorizontally(expandFrom = Alignment.Start),
                exit = shrinkHorizontally(shrinkTowards = Alignment.Start)
            ) {
                // This shows the date and time already stored in the shop's preOrderParams, not
                // the computed earliest slot. It is empty when the shop or its params are null.
                val deliveryDateTime = shop?.preOrderParams?.let {
                    ShopPreOrderParams.formatDeliveryDateTime(
                        date = it.date,
                        time = it.time,
                        is12HoursFormatting = configurator.isTwelveHourFormat(),
                    )
                }.orEmpty()
                // The whole trailing row (text and chevron) is the tap target for opening the
                // picker.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .onClick {
                            scope.launch {
                                // The picker is called inside the launched coroutine. Its result
                                // lambda passes the date and time strings straight to
                                // openTimeSelector, so the caller decides how to store them.
                                showTimeSelector(
                                    configurator = configurator,
                                    context = context,
                                    shop = shop,
                                    minutes = minutes ?: configurator.defaultMinutes(),
                                    result = { date, time -> openTimeSelector(date, time) }
                                )
                            }
                        },
                    horizontalArrangement = Arrangement.End,
                ) {
                    Text(
                        text = deliveryDateTime,
                        textAlign = TextAlign.End,
                        style = greySmallStyle()
                    )
                    // The chevron is decorative (null content description). Its padding is applied
                    // after size, so it sits inside the 16dp box.
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_right),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .padding(start = 2.dp),
                        tint = colorResource(id = R.color.color_text_primary))
                }
            }
        }
    }

}
