/*
 * Draws a ranks screen in Jetpack Compose: a header card for the first achieved rank, a carousel
 * of round rank badges, and a second pager with one detail page per rank. RanksScreen reads UI
 * state, the rank list, the selected criteria and a message from RanksFragmentVM, and hands them
 * to StateDetailScreen inside a pull-to-refresh box. RanksContent picks a starting page from a
 * rank id and builds two pager states that open on that same page. RankItem draws each badge page
 * and RankDetail draws each detail page. RankDetail uses the achieved, isAchieved and isUnlocked
 * flags to choose between RankCriteria's grid of criteria cards and the RankLock placeholder, and
 * it passes criteria taps up through clickListener.
 */
package ua.com.wl.presentation.screens.ranks

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ua.wl.lviv_croissants.R
import ua.com.wl.core.extensions.parseIntSafe
import ua.com.wl.dlp.data.api.responses.consumer.rank.RankResponse
import ua.com.wl.dlp.data.db.entities.consumer.rank.RankSelectionCriteriaContainer
import ua.com.wl.dlp.data.db.entities.consumer.rank.minValue
import ua.com.wl.presentation.Navigable
import ua.com.wl.presentation.compose.custom_view.CircularProgressBar
import ua.com.wl.presentation.compose.state_screen.state_detail_screen.StateDetailScreen
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.compose.text_style.primarySmallStyle
import ua.com.wl.presentation.compose.text_style.secondarySmallStyle
import ua.com.wl.presentation.compose.utils.coilImageLoader
import ua.com.wl.presentation.compose.utils.noRippleClickable

/**
 * Shows the header card for one rank: a stretched background drawable behind a column with a fixed
 * title, the rank name and its cashback. RanksContent passes the first rank whose isAchieved flag
 * is set, and taps are handled by the modifier the caller supplies.
 */
@Composable
fun CurrentRank(modifier: Modifier, rank: RankResponse) {
    // Padding is applied before background, so the rounded card colour is inset 16dp horizontally
    // and 8dp vertically from the full width instead of reaching the edges.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
            .background(
                colorResource(id = R.color.color_background_card_primary),
                RoundedCornerShape(dimensionResource(id = R.dimen.surface_corner_radius_10dp))
            )
    ) {
        // fillMaxSize inside the Box gives the image the Box's measured size, which the Column's
        // content sets, so the artwork stretches to the card's height with FillBounds rather than
        // deciding it.
        Image(
            painter = painterResource(id = R.drawable.ic_current_rank_block_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                style = primarySmallStyle(),
                text = stringResource(id = R.string.ACHIEVED_RANK_TITLE),
                textAlign = TextAlign.Start,
            )
            // Name and cashback each get weight 1f, so each takes half of the row; a long name is
            // cut to one line with an ellipsis and cannot push the cashback out.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    style = primaryRegularStyle(FontWeight.Bold),
                    text = rank.name,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // rank.cashback.value is the format argument of the CURRENT_RANK_CASHBACK string
                // resource.
                Text(
                    modifier = Modifier.weight(1f),
                    style = primarySmallStyle(),
                    text = stringResource(R.string.CURRENT_RANK_CASHBACK, rank.cashback.value),
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}

/**
 * Entry composable for the screen. It turns the view model's LiveData and StateFlow values into
 * Compose state, wraps everything in a pull-to-refresh Box, and lets StateDetailScreen choose the
 * content, loading or error slot from uiState.
 */
@Composable
fun RanksScreen(
    viewModel: RanksFragmentVM, rankId: Long, navController: NavController, navigable: Navigable,
) {
    // observeAsState yields null until the LiveData holds a value, so StateDetailScreen can
    // receive a null state on the first frame.
    val rankUI by viewModel.uiState.observeAsState()
    var isRefreshing by rememberSaveable { mutableStateOf(false) }
    // Kept as a State object rather than unwrapped with by, so ranksScreenContent receives the
    // State itself instead of a snapshot of the list.
    val ranks = viewModel.ranks.collectAsState()

    // rememberSaveable keeps this flag across configuration changes; it reaches ranksScreenContent
    // as showRankInfo.
    var showRanksCriteriaInfo by rememberSaveable { mutableStateOf(false) }
    // Locally held rank for the criteria view, passed as rankCriteriaUI; it is separate from
    // viewModel.rankCriteria, which is observed on the next line.
    var rankCriteriaSelected by rememberSaveable { mutableStateOf<RankResponse?>(null) }
    val rankCriteriaSelectedUI by viewModel.rankCriteria.observeAsState()
    val message = viewModel.message.observeAsState()

    // A pull gesture calls viewModel.refresh(); the refreshing flag passed in is the local
    // isRefreshing value.
    val pullRefreshState = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = {
        viewModel.refresh()
    })

    // pullRefresh on the outer Box receives the pull gesture from scrollable content inside it.
    // PullRefreshIndicator is declared last in this Box, so it is drawn above the content.
    Box(
        Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {

        // The content lambda forwards every observed value, plus the view model itself, to
        // ranksScreenContent; loadingContent is left empty.
        StateDetailScreen(
            currentUiState = rankUI,
            content = { paddingValues, viewDataState ->
                ranksScreenContent(
                    rankId = rankId,
                    rankCriteriaUI = rankCriteriaSelected,
                    showRankInfo = showRanksCriteriaInfo,
                    rank = viewModel.selectedRank,
                    rankList = ranks,
                    navController = navController,
                    navigable = navigable,
                    rankCriteriaSelectedUI = rankCriteriaSelectedUI,
                    message = message,
                    viewModel = viewModel
                )
            },
            loadingContent = { },
            errorContent = { viewModel.onRetry() })

        // Aligned TopCenter in the Box so the indicator appears at the top edge of the content
        // while pulling.
        PullRefreshIndicator(refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Draws the detail page for one rank: title, subtitle, a pill with cashback and optional bonuses,
 * an optional message, then either the criteria grid or the lock placeholder. Three flags drive it
 * (achieved, isAchieved, isUnlocked), and the page counts as locked only when all three are false.
 */
@Composable
fun RankDetail(
    modifier: Modifier,
    rank: RankResponse,
    clickListener: (RankSelectionCriteriaContainer) -> Unit,
) {

    // isAchievedUnlocked picks the achieved subtitle and primary text colour. When it is false,
    // the subtitle asks the user to achieve the rank and the pill text turns grey, even if
    // achieved is true.
    val isAchievedUnlocked = rank.isAchieved || rank.isUnlocked
    val hasAchieved = rank.achieved
    val subtitleString =
        if (isAchievedUnlocked) R.string.ACHIEVED_RANK_SUBTITLE else R.string.FOR_ACHIEVING_RANK_SUBTITLE
    val subtitleColor =
        if (isAchievedUnlocked) R.color.color_text_primary else R.color.color_text_grey
    val bonuses = rank.cashback.bonuses

    val message = rank.message
    // Example: achieved=false, isAchieved=false, isUnlocked=true gives isAchievedUnlocked=true and
    // isLocked=false, so the page shows criteria in primary colours.
    val isLocked = (!hasAchieved && !isAchievedUnlocked)

    // The minimum height is half the screen height in dp; for example, an 800dp screen gives at
    // least 400dp, so short pages still fill space in the detail pager.
    Column(
        modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = (LocalConfiguration.current.screenHeightDp * 0.5f).dp)
    ) {

        // This local modifier shadows the parameter and is used only by the title text; the
        // parameter itself is applied to the outer Column.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
        Text(
            modifier = modifier,
            style = primaryMediumStyle(FontWeight.Bold),
            text = rank.name,
            textAlign = TextAlign.Center,
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 16.dp),
            style = primarySmallStyle(),
            text = stringResource(id = subtitleString),
            textAlign = TextAlign.Center,
        )

        // The pill holds a cashback half and, when bonuses apply, a divider or lock icon followed
        // by a bonuses half. Each half has weight 1f.
        Row(modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, top = 8.dp)
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.color_separator_large),
                shape = RoundedCornerShape(8.dp)
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center) {

            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 9.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                Text(
                    modifier = Modifier.padding(end = 8.dp),
                    style = secondarySmallStyle().copy(color = colorResource(id = subtitleColor)),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    text = stringResource(R.string.RANK_CASHBACK, rank.cashback.value)
                )

                // The lock beside cashback shows when the page is locked, or when achieved is true
                // but there are no bonuses. For example, achieved=true, isAchieved=false,
                // isUnlocked=false, bonuses=null is not locked, yet the icon still appears here.
                if (isLocked || (hasAchieved && bonuses == null)) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_lock),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = colorResource(id = R.color.color_text_grey)
                    )
                }
            }

            // The bonuses half appears only on pages that are not locked and have bonuses; without
            // it, the cashback half is the only weighted child and takes the whole pill.
            if (bonuses != null && !isLocked) {
                // A grey lock marks bonuses not yet reached (achieved true while isAchieved and
                // isUnlocked are both false); otherwise a 16dp vertical divider separates the two
                // halves.
                if (!isAchievedUnlocked) Icon(
                    painter = painterResource(id = R.drawable.ic_lock),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colorResource(id = R.color.color_text_grey)
                ) else VerticalDivider(
                    modifier = Modifier.height(16.dp), color = colorResource(
                        id = R.color.color_text_grey
                    )
                )

                // bonuses is the format argument of RANK_BONUSES; the enclosing null check
                // guarantees it is non-null here.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 9.dp),
                    style = secondarySmallStyle().copy(color = colorResource(id = subtitleColor)),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    text = stringResource(R.string.RANK_BONUSES, bonuses)
                )
            }
        }

        // isNullOrBlank smart-casts message to non-null for the Text below; null, empty and
        // whitespace-only messages are skipped.
        if (!message.isNullOrBlank()) {
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                    .fillMaxWidth(),
                style = primaryRegularStyle(),
                text = message,
                textAlign = TextAlign.Center,
            )
        }
        // Only pages that are not locked get criteria cards; locked pages show RankLock instead,
        // so clickListener can never fire from them.
        if (!isLocked) {
            RankCriteria(
                modifier = Modifier.padding(14.dp),
                rank = rank,
                clickListener = clickListener
            )
        } else {
            RankLock(modifier = Modifier.padding(16.dp))
        }
    }
}

/**
 * Wraps one criterion in a rounded card with 2dp elevation; the inner layout comes from
 * itemCriteriaContent.
 */
@Composable
fun ItemCriteria(modifier: Modifier, criteria: RankSelectionCriteriaContainer) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.surface_corner_radius_10dp)),
        colors = CardDefaults.cardColors(colorResource(id = R.color.color_background_card_primary)),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // criteria is passed through unchanged, so the card shows exactly the container that
        // RankCriteria built.
        itemCriteriaContent(criteria = criteria)
    }
}

/**
 * Builds criteria cards from rank.criteria and lays them out two per row. Each tap sends that
 * card's container to clickListener.
 */
@Composable
fun RankCriteria(
    modifier: Modifier,
    rank: RankResponse,
    clickListener: (RankSelectionCriteriaContainer) -> Unit,
) {
    val achieved = rank.achieved
    val criteria = rank.criteria
    // Only criteria with a non-zero requirement are shown; achieved ranks show the raw current value
    val items = mutableListOf<RankSelectionCriteriaContainer>().apply {
        if (criteria != null) {
            // Each numeric criterion follows the same steps: convert required and current to Int,
            // skip the criterion when required is 0, then add a container holding the string
            // resource, the shown value, the required value and null.
            criteria.daysRegistered?.let {
                val required = it.required.toInt()
                val value = it.current.toInt()
                if (required != 0) this.add(
                    RankSelectionCriteriaContainer(
                        R.string.DAYS_REGISTERED,
                        if (achieved) value else minValue(value, required),
                        required,
                        null
                    )
                )
            }
            criteria.accumulatedBonusesAmount?.let {
                val required = it.required.toInt()
                val value = it.current.toInt()
                if (required != 0) this.add(
                    RankSelectionCriteriaContainer(
                        R.string.ACCUMULATED_BONUSES_AMOUNT,
                        if (achieved) value else minValue(value, required),
                        required,
                        null
                    )
                )
            }
            criteria.paymentsInMoneyAmount?.let {
                // Here the required value is a nullable string. The whole criterion is skipped
                // when it is null; otherwise both strings go through parseIntSafe before the check
                // against 0.
                val requiredString = it.required
                if (requiredString != null) {
                    val required = requiredString.parseIntSafe()
                    val value = it.current.parseIntSafe()
                    if (required != 0) this.add(
                        RankSelectionCriteriaContainer(
                            R.string.PAYMENTS_IN_MONEY_AMOUNT,
                            if (achieved) value else minValue(value, required),
                            required,
                            null
                        )
                    )
                }
            }
            criteria.paymentsInBonusesAmount?.let {
                val required = it.required.toInt()
                val value = it.current.toInt()
                if (required != 0) this.add(
                    RankSelectionCriteriaContainer(
                        R.string.PAYMENTS_IN_BONUSES_AMOUNT,
                        if (achieved) value else minValue(value, required),
                        required,
                        null
                    )
                )
            }
            criteria.paymentCount?.let {
                val required = it.required.toInt()
                val value = it.current.toInt()
                if (required != 0) this.add(
                    RankSelectionCriteriaContainer(
                        R.string.PAYMENT_COUNT,
                        if (achieved) value else minValue(value, required),
                        required,
                        null
                    )
                )
            }
            criteria.orderCommentCount?.let {
                val required = it.required.toInt()
                val value = it.current.toInt()
                if (required != 0) this.add(
                    RankSelectionCriteriaContainer(
                        R.string.ORDER_COMMENT_COUNT,
                        if (achieved) value else minValue(value, required),
                        required,
                        null
                    )
                )
            }
            // referralCount's fields are used as they are, with no conversion step.
            criteria.referralCount?.let {
                val required = it.required
                val value = it.current
                if (required != 0) this.add(
                    RankSelectionCriteriaContainer(
                        R.string.REFERRAL_COUNT,
                        if (achieved) value else minValue(value, required),
                        required,
                        null
                    )
                )
            }
            criteria.accumulatedCashBackAmount?.let {
                val required = it.required.toInt()
                val value = it.current.toInt()
                if (required != 0) this.add(
                    RankSelectionCriteriaContainer(
                        R.string.ACCUMULATED_CASH_BACK_AMOUNT,
                        if (achieved) value else minValue(value, required),
                        required,
                        null
                    )
                )
            }
            criteria.profileDataFilled?.let {
                // The Boolean pair becomes 1 or 0. required=false yields 0 and is skipped like the
                // numeric cases; required=true with current=false shows 0 of 1.
                val required = if (it.required) 1 else 0
                val value = if (it.current) 1 else 0
                if (required != 0) this.add(
                    RankSelectionCriteriaContainer(
                        R.string.PROFILE_DATA_FILLED,
                        if (achieved) value else minValue(value, required),
                        required,
                        null
                    )
                )
            }
        }
    }


    // fillMaxSize is added to the caller's modifier, so the grid takes all the space the detail
    // page gives it.
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // chunked(2) splits the list into rows of at most two; for example, 5 items give rows of
        // 2, 2 and 1, and an empty list draws no rows.
        for (list in items.chunked(2)) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Each card gets weight 1f and 2dp padding, so the cards in a row share its width
                // equally; noRippleClickable handles the tap.
                list.forEach { criteria ->
                    ItemCriteria(
                        modifier = Modifier
                            .padding(2.dp)
                            .weight(1f)
                            .noRippleClickable { clickListener(criteria) },
                        criteria = criteria
                    )
                }
                // A final row with one card gets a weighted Spacer, so that card keeps half the
                // width instead of stretching across the row.
                if (list.size < 2) Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * Placeholder that RankDetail shows for locked pages: a 250dp image above a centred, grey
 * locked-rank message.
 */
@Composable
fun RankLock(
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val image = R.drawable.ic_stub_lock_rank
        Image(
            painter = painterResource(id = image),
            contentDescription = null,
            modifier = Modifier.size(250.dp)
        )

        val textModifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
        Text(
            modifier = textModifier,
            style = greyRegularStyle(),
            textAlign = TextAlign.Center,
            text = stringResource(id = R.string.RANK_LOCKED_MESSAGE)
        )
    }
}

/**
 * Draws one badge page of the carousel: a 150dp circle with a progress ring, the rank image and,
 * where a status applies, a small corner badge.
 */
@Composable
fun RankItem(
    modifier: Modifier,
    responseUI: RankResponse,
) {
    val context = LocalContext.current
    // Same locked test as RankDetail: true only when achieved, isAchieved and isUnlocked are all
    // false.
    val isLocked = !responseUI.achieved && !responseUI.isAchieved && !responseUI.isUnlocked
    // hasAchieved ignores achieved, so a rank with only achieved=true is neither locked nor marked
    // achieved, and it gets no corner badge.
    val hasAchieved = responseUI.isAchieved || responseUI.isUnlocked

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val circleSizeDp = 150.dp
        Box(
            modifier = Modifier.size(circleSizeDp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(id = R.color.color_background_card_primary), CircleShape)
            ) {
                // Locked ranks show an empty ring (progress 0) whatever responseUI.progress holds.
                CircularProgressBar(
                    modifier = Modifier.fillMaxSize(),
                    progress = if (isLocked) 0.0f else responseUI.progress,
                )
                // The 130dp image is centred in the 150dp circle, which leaves a 10dp band on each
                // side where the ring stays visible. Locked ranks fade to alpha 0.6. Placeholder
                // and error both use pic_no_image, so loading and failed images look the same.
                AsyncImage(
                    model = ImageRequest.Builder(context).data(responseUI.imageUrl).build(),
                    imageLoader = context.coilImageLoader(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(130.dp)
                        .clip(CircleShape)
                        .background(colorResource(id = R.color.color_background_card_thirty), CircleShape)
                        .align(Alignment.Center)
                        .alpha(if (isLocked) 0.6f else 1.0f),
                    contentScale = ContentScale.FillBounds,
                    placeholder = painterResource(id = R.drawable.pic_no_image),
                    error = painterResource(id = R.drawable.pic_no_image),
                )
                // The two flags cannot both be true, because isLocked needs isAchieved and
                // isUnlocked to be false; the badge therefore shows exactly one icon.
                if (hasAchieved || isLocked) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .size(48.dp)
                            .shadow(4.dp, CircleShape, clip = false)
                            .background(
                                colorResource(id = R.color.color_background_card_thirty),
                                CircleShape
                            )
                    ) {
                        // Achieved or unlocked ranks get a tick in the branded colour; locked
                        // ranks get a grey lock.
                        Icon(
                            painter = painterResource(
                                id = if (hasAchieved) R.drawable.ic_circle_tick else
                                    R.drawable.ic_lock
                            ), contentDescription = null, modifier = Modifier
                                .size(32.dp)
                                .align(Alignment.Center),
                            tint = colorResource(
                                id = if (hasAchieved) R.color.color_branded else R.color.color_text_grey
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the header card, the badge carousel and the detail pager for a list of ranks, starting on
 * a page derived from rankId. Criteria taps on detail pages go to clickListener.
 */
@Composable
fun RanksContent(
    list: List<RankResponse>,
    rankId: Long,
    clickListener: (RankSelectionCriteriaContainer) -> Unit,
) {
    // This is the index of the rank whose id equals rankId, or 0 when none matches. For ids [10,
    // 20, 30], rankId 20 gives 1 and rankId 99 gives 0.
    val index = list.indexOfFirst { rankId == it.id }.takeIf { it >= 0 } ?: 0
    val firstAchievedIndex = list.indexOfFirst { it.isAchieved }
    val firstCurrentIndex = list.indexOfFirst { it.isCurrent }
    // -2 selects the first achieved rank, -1 the current rank (falling back to the first achieved one)
    val selectedAdapterIndex = when (rankId) {
        -2L -> firstAchievedIndex.takeIf { it >= 0 } ?: 0
        -1L -> when {
            // Example: isAchieved flags [false, true, true] and isCurrent flags [false, false,
            // true] give page 2 for rankId -1 and page 1 for rankId -2.
            firstCurrentIndex != -1 -> firstCurrentIndex
            // When there is neither a current nor an achieved rank, -1 falls back to the first
            // page.
            firstAchievedIndex == -1 -> 0
            else -> firstAchievedIndex
        }

        else -> index

    }

    // getOrNull returns null when no rank has isAchieved set (index -1), and then the header card
    // below is hidden.
    val item = list.getOrNull(firstAchievedIndex)
    // Badge carousel state. Both pager states share the same initial page and the same page count,
    // so both pagers open on the same rank.
    val pagerStateHead =
        rememberPagerState(initialPage = selectedAdapterIndex, pageCount = { list.size })
    val pagerState = rememberPagerState(initialPage = selectedAdapterIndex, pageCount = { list.size })
    // Holds the page index last tapped in the header card or carousel, or null; it is a key of
    // both LaunchedEffects below.
    var pagerItemState: Int? by remember { mutableStateOf(null) }
    // Gates both effects and user scrolling on both pagers. While it is true, each pager is swiped
    // on its own and neither effect scrolls anything.
    var isDashboardPage: Boolean by remember { mutableStateOf(true) }
    // Restarts when the detail page, the gate or the tapped index changes. With the gate off and a
    // detail page different from pagerItemState, it animates the carousel to the detail page and
    // then clears pagerItemState.
    LaunchedEffect(key1 = pagerState.currentPage, isDashboardPage, pagerItemState) {
        if (!isDashboardPage && pagerItemState != pagerState.currentPage) {
            pagerStateHead.animateScrollToPage(pagerState.currentPage)
            pagerItemState = null
        }
    }

    // Mirror of the effect above: with the gate off and a carousel page different from
    // pagerItemState, it animates the detail pager to the carousel page, leaving pagerItemState as
    // it is.
    LaunchedEffect(key1 = pagerStateHead.currentPage, isDashboardPage, pagerItemState) {
        if (!isDashboardPage && pagerItemState != pagerStateHead.currentPage) {
            pagerState.animateScrollToPage(pagerStateHead.currentPage)
        }
    }
    // The whole column scrolls vertically, so the header, carousel and detail page move together.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // Header View
        if (item != null) {
            // Tapping the header stores the first achieved index; item is non-null here, so that
            // index is at least 0.
            CurrentRank(
                modifier = Modifier.noRippleClickable { pagerItemState = firstAchievedIndex },
                rank = item
            )
        }
        // 120dp of horizontal content padding narrows each page so neighbouring badges show on
        // both sides. beyondViewportPageCount = 3 keeps three extra pages on each side of the
        // visible ones composed.
        HorizontalPager(
            state = pagerStateHead,
            modifier = Modifier.height(190.dp),
            contentPadding = PaddingValues(horizontal = 120.dp),
            beyondViewportPageCount = 3,
            userScrollEnabled = isDashboardPage
        ) { index ->
            RankItem(
                modifier = Modifier.noRippleClickable { pagerItemState = index },
                responseUI = list[index]
            )
        }
        // Its pageCount lambda reads list.size, so every page index lies inside the list and
        // getOrNull returns the rank for that page.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.Top,
            userScrollEnabled = isDashboardPage
        ) { index ->
            RankDetail(modifier = Modifier.fillMaxSize(), rank = list.getOrNull(index = index)!!, clickListener = clickListener)
        }
    }
}
