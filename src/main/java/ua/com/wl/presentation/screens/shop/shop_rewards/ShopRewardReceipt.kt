/*
 * Shows a shop's cashback tiers from ShopFragmentVM as a scrollable card with pull-to-refresh. The
 * view model's uiState goes to StateDetailScreen, which decides whether the card content is shown.
 * The shopRewardsReceipt list becomes one ShopRewardsReceiptItem row per entry. Pull-to-refresh
 * and the retry action both ask for a reload in the same way, by writing UiEvent.LOAD to the view
 * model's uiEvent.
 */
package ua.com.wl.presentation.screens.shop.shop_rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.core.extensions.parseFloatSafe
import ua.com.wl.dlp.data.api.responses.shop.ShopRewardReceiptResponse
import ua.com.wl.presentation.compose.state_screen.state_detail_screen.StateDetailScreen
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.screens.UiEvent
import ua.com.wl.presentation.screens.shop.ShopFragmentVM

@Composable
fun ShopRewardReceipt(
    viewModel: ShopFragmentVM
) {
    // observeAsState yields null until the LiveData emits, so both state and receipt can be null
    // on the first composition.
    val state = viewModel.uiState.observeAsState()
    val receipt = viewModel.shopRewardsReceipt.observeAsState()

    // rememberSaveable keeps the refreshing flag across configuration changes. It drives both the
    // pull state and the indicator below.
    val refreshing = rememberSaveable { mutableStateOf(false) }

    // Refreshing only posts UiEvent.LOAD to the view model. The flag is set back to false inside
    // the same callback, so it never waits on the result of the load.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing.value,
        onRefresh = {
            refreshing.value = true
            viewModel.uiEvent.value = UiEvent.LOAD
            refreshing.value = false
        }
    )

    // The Box stacks the indicator over the content. pullRefresh sits on this shared container so
    // the gesture and the indicator use one pullRefreshState.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .pullRefresh(pullRefreshState)
            .windowInsetsPadding(WindowInsets.safeDrawing),
        contentAlignment = Alignment.TopStart
    ) {
        // The trailing lambda is the content StateDetailScreen shows for the current state.
        // retryLoad asks for a reload through the same event as pull-to-refresh.
        StateDetailScreen(
            currentState = state.value,
            defaultPreset = false,
            lambdaText = { },
            retryLoad = { viewModel.uiEvent.value = UiEvent.LOAD },
        ) {
            // verticalScroll makes the card scrollable. pullRefresh reacts to nested-scroll
            // events, so it needs a scrollable child to receive the pull gesture.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.color_modal_primary))
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.ESTABLISHMENT_CASHBACK_BUTTON_TITLE),
                    style = primaryMediumStyle(fontWeight = FontWeight.Medium)
                )

                // The inner rounded column groups the header and all tier rows on one background.
                Column(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.color_thirty), RoundedCornerShape(10.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.ESTABLISHMENT_CASHBACK_INFO_HEADER),
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Start,
                        style = primaryRegularStyle(fontWeight = FontWeight.Medium),
                    )
                    // A null or empty receipt list renders only the header, with no tier rows.
                    receipt.value?.forEach { response ->
                        ShopRewardsReceiptItem(
                            Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                            response
                        )
                    }
                }
            }
        }
        PullRefreshIndicator(
            modifier = Modifier.align(Alignment.TopCenter),
            refreshing = refreshing.value,
            state = pullRefreshState,
        )
    }
}

/**
 * Lays out one tier as a row: the cashback percentage on the left and the price range it applies
 * to on the right.
 */
@Composable
fun ShopRewardsReceiptItem(
    modifier: Modifier,
    item: ShopRewardReceiptResponse
) {
    // The price is parsed to a float and formatted to two decimals in the device locale, then
    // inserted into the currency string. For example, 12.5 becomes "12.50" under an English locale
    // and "12,50" under many European ones.
    val firstPrice = stringResource(
        id = R.string.currency,
        String.format(
            java.util.Locale.getDefault(),
            "%.2f",
            item.totalPriceFrom.parseFloatSafe()
        )
    )
    val secondPrice = stringResource(
        id = R.string.currency,
        String.format(
            java.util.Locale.getDefault(),
            "%.2f",
            item.totalPriceTo.parseFloatSafe()
        )
    )

    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = androidx.compose.ui.Alignment.Top,
    ) {
        // The percent is appended as given with a "%" sign. A percent of 5 gives the label text, a
        // space, then "5%".
        Text(
            text = stringResource(id = R.string.CASH_BACK) + " " + item.percent + "%",
            style = primaryMediumStyle(),
            textAlign = TextAlign.Start,
        )

        // weight(1f) gives this text all the width left after the percentage label, and
        // TextAlign.End pushes the price range to the row's right edge.
        Text(
            text = stringResource(
                id = R.string.ESTABLISHMENT_CASHBACK_CONDITIONS,
                firstPrice,
                secondPrice
            ),
            modifier = Modifier.weight(1f),
            style = primaryMediumStyle(),
            textAlign = TextAlign.End
        )
    }
}
