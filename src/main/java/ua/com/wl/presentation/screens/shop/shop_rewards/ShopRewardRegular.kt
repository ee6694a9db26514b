/*
 * Renders a shop's regular rewards as a Compose screen that can be pulled to refresh, fed by two
 * LiveData values from ShopFragmentVM. `I` is handed to StateDetailScreen as the screen state, and
 * `G` supplies the list of ShopRewardRegularResponse rows drawn inside a rounded card under a
 * title and header. Pull-to-refresh and the retry action both write UiEvent.LOAD into
 * `viewModel.H`. ShopRewardRegularItem draws each row with the payment amount on the left and the
 * bonus amount pushed to the right edge.
 */
package ua.com.wl.presentation.screens.shop.shop_rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState

import com.ua.wl.lviv_croissants.R

import ua.com.wl.core.extensions.parseFloatSafe
import ua.com.wl.dlp.data.api.responses.shop.ShopRewardRegularResponse
import ua.com.wl.presentation.compose.state_screen.state_detail_screen.StateDetailScreen
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.screens.UiEvent
import ua.com.wl.presentation.screens.shop.ShopFragmentVM

@Composable
fun ShopRewardRegular(viewModel: ShopFragmentVM) {
    // observeAsState without an initial value yields null until the LiveData emits, and that null
    // is passed on to StateDetailScreen as is.
    val state by viewModel.I.observeAsState()
    // Null until the first emission; the safe call below then draws no rows, leaving only the
    // header in the card.
    val shopRewardRegular by viewModel.G.observeAsState()

    // rememberSaveable keeps this flag across configuration changes, and the same flag is read by
    // the indicator drawn over the content.
    val refreshing = rememberSaveable { mutableStateOf(false) }
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing.value,
        onRefresh = {
            refreshing.value = true
            viewModel.H.value = UiEvent.LOAD
            refreshing.value = false
        },
    )

    // The Box layers the indicator over the content. The pullRefresh modifier sits on the Box so
    // it receives the nested scroll events sent up by the scrollable Column inside.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .pullRefresh(state = pullRefreshState)
            .navigationBarsPadding(),
    ) {
        // Passing an empty contentProgress lambda means nothing is drawn in the progress slot.
        StateDetailScreen(
            state = state,
            isToolbarVisible = false,
            contentProgress = {},
            onRetry = { viewModel.H.value = UiEvent.LOAD },
            content = {
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.color_modal_primary), shape = RectangleShape)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(id = R.string.ESTABLISHMENT_REWARD_BUTTON_TITLE),
                        style = primaryMediumStyle(FontWeight.Bold),
                    )
                    // RoundedCornerShape(percent = 10) rounds each corner by 10% of the card's
                    // shorter side, so taller cards get larger corners.
                    Column(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth()
                            .background(colorResource(id = R.color.color_thirty), shape = RoundedCornerShape(percent = 10)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                                .fillMaxWidth(),
                            textAlign = TextAlign.Start,
                            text = stringResource(id = R.string.ESTABLISHMENT_REWARD_INFO_HEADER),
                            style = primaryRegularStyle(FontWeight.Bold),
                        )
                        // Rows appear in list order; an empty list draws just the header.
                        shopRewardRegular?.forEach {
                            ShopRewardRegularItem(
                                modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp),
                                item = it,
                            )
                        }
                    }
                }
            },
        )

        // Declared after StateDetailScreen so it is drawn on top of it, at the top centre of the
        // Box.
        PullRefreshIndicator(
            refreshing = refreshing.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

@Composable
fun ShopRewardRegularItem(modifier: Modifier, item: ShopRewardRegularResponse) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The amount is parsed with parseFloatSafe and formatted into the currency_month string.
        // This Text has no weight, so it is measured first and keeps its own width.
        Text(
            text = stringResource(R.string.currency_month, parseFloatSafe(item.paymentsAmountInMoney)),
            textAlign = TextAlign.Start,
            style = primaryMediumStyle(),
        )
        // weight(1f) gives this Text all width left after the amount, so TextAlign.End puts the
        // bonus count at the row's right edge.
        Text(
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End,
            text = stringResource(R.string.ESTABLISHMENT_REWARD_BONUSES_AMOUNT, item.rewardAmountInBonuses),
            style =  primaryMediumStyle(),
        )
    }
}
