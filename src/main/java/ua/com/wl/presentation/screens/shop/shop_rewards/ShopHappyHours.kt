/*
 * Renders a shop's happy-hour schedule as a scrollable panel with pull-to-refresh. ShopHappyHours
 * observes the view model's screen state and happy-hour list through LiveData, passes the state to
 * StateDetailScreen and draws one ShopHappyHourItem per list entry. Pulling down and tapping retry
 * both post UiEvent.LOAD to the view model's event. ShopHappyHourItem turns one response into a
 * weekday label, a cashback line and a time range in 12- or 24-hour form.
 */
package ua.com.wl.presentation.screens.shop.shop_rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ua.wl.lviv_croissants.R

import ua.com.wl.dlp.data.api.responses.shop.ShopHappyHoursResponse
import ua.com.wl.dlp.data.db.entities.shop.extensions.WeekDay
import ua.com.wl.presentation.compose.state_screen.state_detail_screen.StateDetailScreen
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.screens.UiEvent
import ua.com.wl.presentation.screens.shop.ShopFragmentVM
import app.coroutines.formatTime

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShopHappyHours(viewModel: ShopFragmentVM) {
    val uiState = viewModel.uiState.observeAsState()
    val shopHappyHours = viewModel.shopHappyHours.observeAsState()
    // This is a plain call rather than observed state, so it is read again on every recomposition;
    // a settings change shows only when something else recomposes the screen.
    val is12HourFormat = viewModel.settings.is12HourFormat()
    var refreshing by rememberSaveable { mutableStateOf(false) }
    // The lambda runs when the user releases a pull past the threshold, and it posts the same LOAD
    // event as the retry button.
    val pullRefreshState = rememberPullRefreshState(refreshing, {
        refreshing = true
        viewModel.event.value = UiEvent.LOAD
        refreshing = false
    })

    // The Box lets the indicator overlay the content at top centre. pullRefresh receives drag
    // deltas through nested scrolling, here from the verticalScroll column inside.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .pullRefresh(pullRefreshState)
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // uiState.value is null until the LiveData first emits, and it is passed on unchanged.
        StateDetailScreen(
            screenState = uiState.value,
            isToolbarVisible = false,
            toolbar = {},
            onRetryClick = { viewModel.event.value = UiEvent.LOAD }
        ) {
            // Padding comes before background, so the 16dp margin stays outside the coloured area.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.color_modal_primary), shape = RectangleShape)
                    .verticalScroll(rememberScrollState()), // Добавляем возможность скроллинга
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.ESTABLISHMENT_HAPPY_HOURS_BUTTON_TITLE),
                    style = primaryMediumStyle(fontWeight = FontWeight.Normal)
                )

                Column(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.color_thirty), shape = RoundedCornerShape(10)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This spacer and the one below always pad the inner card, so a null or empty
                    // list still leaves a 16dp-high empty card.
                    Spacer(modifier = Modifier.size(8.dp))

                    // A null value, before the first emission, renders no items.
                    shopHappyHours.value?.let { shopHappyHours ->
                        shopHappyHours.forEachIndexed { index, shopHappyHour ->
                            ShopHappyHourItem(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                is12HourFormat = is12HourFormat,
                                shopHappyHourItem = shopHappyHour
                            )
                            // Gaps go only between items; for example, three items get two 16dp
                            // spacers.
                            if (index != shopHappyHours.lastIndex) {
                                Spacer(modifier = Modifier.size(16.dp))
                            }
                        }
                    }

                    Spacer(modifier = Modifier.size(8.dp))
                }
            }
        }

        PullRefreshIndicator(
            refreshing = refreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

@Composable
fun ShopHappyHourItem(
    modifier: Modifier,
    is12HourFormat: Boolean,
    shopHappyHourItem: ShopHappyHoursResponse
) {
    // weekDay is compared with each WeekDay number in turn. A value matching none of the nine
    // falls through to the MON_FRI label, and the colon is added to whichever label is chosen.
    val day = when (shopHappyHourItem.weekDay) {
        WeekDay.MONDAY.number -> stringResource(R.string.MON)
        WeekDay.TUESDAY.number -> stringResource(R.string.TUE)
        WeekDay.WEDNESDAY.number -> stringResource(R.string.WED)
        WeekDay.THURSDAY.number -> stringResource(R.string.THU)
        WeekDay.FRIDAY.number -> stringResource(R.string.FRI)
        WeekDay.SATURDAY.number -> stringResource(R.string.SAT)
        WeekDay.SUNDAY.number -> stringResource(R.string.SUN)
        WeekDay.MON_FRI.number -> stringResource(R.string.MON_FRI)
        WeekDay.SAT_SUN.number -> stringResource(R.string.SAT_SUN)
        else -> stringResource(R.string.MON_FRI)
    } + ":"
    // For a percentage of 15, this gives the CASH_BACK text, a space, then "15%". The value is
    // interpolated as it stands, with no rounding here.
    val cashBackPercentage = stringResource(R.string.CASH_BACK) + " " + "${shopHappyHourItem.cashBackPercentage}%"
    // Both ends of the range use the same format flag, so they always match each other.
    val timeFrom = formatTime(shopHappyHourItem.timeFrom, is12HourFormat)
    val timeTo = formatTime(shopHappyHourItem.timeTo, is12HourFormat)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = day,
            style = primaryRegularStyle(fontWeight = FontWeight.Normal),
            textAlign = TextAlign.Start
        )
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = cashBackPercentage,
                style = primaryMediumStyle(),
                textAlign = TextAlign.Start
            )
            // weight(1f) gives this text all the row width left after the cashback text, and
            // TextAlign.End pushes the range to the right edge, opposite the cashback.
            Text(
                text = "$timeFrom-$timeTo",
                modifier = Modifier.weight(1f),
                style = primaryMediumStyle(),
                textAlign = TextAlign.End
            )
        }
    }
}
