/*
 * Renders the paged transaction history as a pull-to-refresh list of cards, and sends taps on some
 * transaction types to other screens. The screen collects the view model's paging flow and profile
 * LiveData, then hands the paging items to StateListScreen along with a LazyColumn builder. The
 * list shows an optional account block, then one TransactionItem or date separator per paged
 * entry, then a progress row while the next page loads. TransactionItem derives an icon, title,
 * signed amount and detail text from the transaction's operation and accounting types, and lays
 * them out in a card. A tap goes through onTransactionClick, which navigates only for donations
 * and rank rewards.
 */
package ua.com.wl.presentation.screens.history.transactions

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems

import com.ua.wl.lviv_croissants.R

import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.AccountingTypeEnum
import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.OperationTypeEnum
import ua.com.wl.dlp.data.api.responses.history.transactions.TransactionResponse
import ua.com.wl.presentation.compose.common_view.OnYourAccountBlock
import ua.com.wl.presentation.compose.state_screen.isAppendLoading
import ua.com.wl.presentation.compose.state_screen.state_list_screen.StateListScreen
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.screens.history.SeparatorItem
import ua.com.wl.utils.DateTimeFormatter
import ua.com.wl.utils.pagingCoroutineContext

@Composable
@Suppress("LongMethod", "CyclomaticComplexMethod", "Cta.AnnotationRuleWithParams")
fun TransactionsHistoryScreen(
    viewModel: TransactionsHistoryFragmentVM,
    navController: NavController?,
) {
    // Each index read on these items further down lets the paging library track how far the list
    // has scrolled, which is how further pages get requested.
    val lazyPagingItems = viewModel.transactionsFlow.collectAsLazyPagingItems(pagingCoroutineContext)
    // The value stays null until the LiveData emits, so the account block is left out of the list
    // until a profile arrives.
    val profile by viewModel.profileLiveData.observeAsState()
    // rememberSaveable keeps the refreshing flag across configuration changes as well as
    // recompositions.
    val refreshingState = rememberSaveable { mutableStateOf(false) }
    val pullRefreshState =
        rememberPullRefreshState(
            refreshingState.value,
            {
                // refresh() asks the paging source to reload from the first page, and the flag is
                // cleared as soon as that call returns.
                refreshingState.value = true
                lazyPagingItems.refresh()
                refreshingState.value = false
            },
        )
    // Pull gestures reach this Box through nested scrolling from the LazyColumn inside, so the
    // whole list area drives pullRefreshState.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .pullRefresh(
                    pullRefreshState,
                ),
    ) {
        // The empty-state text, empty-state image and shimmer are passed in as resources and a
        // lambda, and the actual list is built in contentAfterError.
        StateListScreen(
            emptyTextId = R.string.NO_BONUSES_TITLE,
            emptyImgId = R.drawable.ic_stub_empty_transactions_history,
            shimmer = {
                EmptyShimmer()
            },
            statefulLazyPagingItems = lazyPagingItems,
            contentAfterError = {
                LazyColumn(
                    modifier =
                        Modifier
                            .fillMaxSize(),
                    state = rememberLazyListState(),
                    contentPadding = PaddingValues(bottom = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // profile is a delegated property, so Kotlin cannot smart-cast it after this
                    // check, and the !! below depends on this guard.
                    if (profile != null) {
                        item {
                            OnYourAccountBlock(
                                modifier =
                                    Modifier
                                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
                                profile = profile!!,
                                appPreferences = viewModel.appPreferences,
                            )
                        }
                    }
                    // Entries are looked up by index instead of being passed as a list, because
                    // reading lazyPagingItems[index] is what records access for paging; a null
                    // entry, such as a placeholder, falls into the empty else branch and draws
                    // nothing.
                    items(count = lazyPagingItems.itemCount) { index ->
                        when (val item = lazyPagingItems[index]) {
                            is TransactionsHistoryListModel.ListItem -> {
                                // A ListItem whose transaction is null renders nothing, and that
                                // slot stays empty.
                                item.item?.let { items ->
                                    TransactionItem(
                                        modifier =
                                            Modifier.clickable(
                                                interactionSource =
                                                    remember { MutableInteractionSource() },
                                                indication = null,
                                                onClick = {
                                                    onTransactionClick(items, navController)
                                                },
                                            ),
                                        item = items,
                                        is12HourFormat = viewModel.configurator.is12HourFormat(),
                                    )
                                }
                            }

                            is TransactionsHistoryListModel.SeparatorItem -> {
                                // Separators carry only a date and split the list into day groups
                                // between transaction cards.
                                SeparatorItem(item.date)
                            }

                            else -> {}
                        }
                    }
                    // The progress row is added only while the append load, meaning the next page,
                    // is in progress, so it sits below the last loaded entry.
                    if (lazyPagingItems.loadState.isAppendLoading) {
                        item { progressIndicator() }
                    }
                }
            },
        )
        // The indicator is declared after StateListScreen in the Box, so it draws over the list,
        // pinned to the top centre.
        PullRefreshIndicator(
            refreshing = refreshingState.value,
            state = pullRefreshState,
            modifier =
                Modifier
                    .align(Alignment.TopCenter),
        )
    }
}

/**
 * Navigation happens only when the operation type has a matching destination, the linked entity
 * and its id are present, and navController is not null. In every other case the click does
 * nothing.
 */
private fun onTransactionClick(
    transaction: TransactionResponse,
    navController: NavController?,
) = when (transaction.getDetails().getOperationType()) {
    // A donation opens the social project detail screen for the charity's id. If the charity or
    // its id is missing, the chain stops at ?. and nothing happens.
    OperationTypeEnum.DONATION ->
        transaction
            .getDetails()
            .getCharity()
            ?.getId()
            ?.let {
                navController?.navigate(
                    TransactionsHistoryFragmentDirections.SocialProjectDetail(it),
                )
            }

    // A rank reward opens the ranks screen with the rank's id, following the same
    // null-short-circuit rule as donations.
    OperationTypeEnum.RANK_REWARD ->
        transaction
            .getDetails()
            .getRank()
            ?.getId()
            ?.let {
                navController?.navigate(
                    TransactionsHistoryFragmentDirections.Ranks(it),
                )
            }

    else -> {}
}

/**
 * Builds a single history card top to bottom: a time line, then a row with the operation icon, the
 * title, the signed bonus amount and a coin icon, then a detail text. Each piece of text is
 * resolved from the transaction's operation type, with fallbacks for types that have no mapping.
 */
@Composable
@Suppress("LongMethod", "LogicCompileTimeConstant", "CyclomaticComplexMethod", "CognitiveComplexMethod")
fun TransactionItem(
    modifier: Modifier,
    item: TransactionResponse,
    is12HourFormat: Boolean,
) {
    // The pattern choice follows is12HourFormat. With the usual pattern letters, hh:mm a gives a
    // 12-hour time with an AM/PM marker, and HH:mm gives a 24-hour time.
    val formattedDate =
        DateTimeFormatter.formatDateWithPattern(
            if (is12HourFormat) {
                "hh:mm a"
            } else {
                "HH:mm"
            },
            item.getCreatedAt(),
            false,
        )

    // Icons exist only for the operation types listed here, and several types share an icon. For
    // example, PAYMENT, SYSTEM_GIFT and REF_SYS_SHOP_FOLLOWER_REWARD all map to
    // ic_history_bonuses.
    val titleImageId =
        mapOf(
            OperationTypeEnum.BALANCE_TRANSFER to R.drawable.ic_history_synchronization,
            OperationTypeEnum.REF_SYS_CAMPAIGN_REWARD to R.drawable.ic_history_consumer,
            OperationTypeEnum.RANK_REWARD to R.drawable.ic_history_rank,
            OperationTypeEnum.DONATION to R.drawable.ic_history_donat,
            OperationTypeEnum.SHOP_REWARD to R.drawable.ic_history_shop,
            OperationTypeEnum.BIRTHDAY_REWARD to R.drawable.ic_history_gift,
            OperationTypeEnum.SYSTEM_GIFT to R.drawable.ic_history_bonuses,
            OperationTypeEnum.PAYMENT to R.drawable.ic_history_bonuses,
            OperationTypeEnum.REF_SYS_SHOP_FOLLOWER_REWARD to R.drawable.ic_history_bonuses,
            OperationTypeEnum.NEWS_ITEM_VIEW to R.drawable.ic_history_article,
            OperationTypeEnum.OFFER_VIEW to R.drawable.ic_history_article,
            OperationTypeEnum.OFFER_SHARE to R.drawable.ic_history_article,
            OperationTypeEnum.NEWS_ITEM_SHARE to R.drawable.ic_history_article,
            OperationTypeEnum.CASH_BACK to R.drawable.ic_history_order,
            OperationTypeEnum.CANCELLATION to R.drawable.ic_history_order,
            OperationTypeEnum.CASH_CHANGE to R.drawable.ic_history_order,
        )
    val operation = item.getDetails().getOperationType()
    // Any type missing from the map, for example REGISTRATION or one of the PROVIDE_PERSONAL
    // types, falls back to the consumer icon.
    val titleImageRes =
        titleImageId[operation]
            ?: R.drawable.ic_history_consumer

    val content = item.getDetails()
    // Titles are static string resources keyed by operation type. RANK_REWARD is deliberately
    // absent because its title needs the rank name, and IN_SYSTEM and SYSTEM_GIFT share the same
    // title.
    val titleIds =
        mapOf(
            OperationTypeEnum.BALANCE_TRANSFER to R.string.BALANCE_TRANSFER,
            OperationTypeEnum.REF_SYS_CAMPAIGN_REWARD to R.string.TITLE_REFSYS_CAMPAIGN_BONUSES,
            OperationTypeEnum.DONATION to R.string.DONATION,
            OperationTypeEnum.REGISTRATION to R.string.REGISTRATION,
            OperationTypeEnum.PROVIDE_PERSONAL_FIRST_NAME to R.string.PROVIDE_PERSONAL_FIRST_NAME,
            OperationTypeEnum.PROVIDE_PERSONAL_PATRONYMIC to R.string.PROVIDE_PERSONAL_PATRONYMIC,
            OperationTypeEnum.PROVIDE_PERSONAL_FAMILY_NAME to R.string.PROVIDE_PERSONAL_LAST_NAME,
            OperationTypeEnum.PROVIDE_PERSONAL_EMAIL to R.string.PROVIDE_PERSONAL_EMAIL,
            OperationTypeEnum.PROVIDE_PERSONAL_PHONE to R.string.PROVIDE_PERSONAL_MOBILE_PHONE,
            OperationTypeEnum.PROVIDE_PERSONAL_ADDRESS to R.string.PROVIDE_PERSONAL_ADDRESS,
            OperationTypeEnum.PROVIDE_PERSONAL_BIRTH_DATE to R.string.PROVIDE_PERSONAL_BIRTH_DATE,
            OperationTypeEnum.PROVIDE_PERSONAL_IS_MARRIED to R.string.PROVIDE_PERSONAL_IS_MARRIED,
            OperationTypeEnum.PROVIDE_PERSONAL_GENDER to R.string.PROVIDE_PERSONAL_GENDER,
            OperationTypeEnum.REF_SYS_LEADER_REWARD to R.string.REFSYS_LEADER_REWARD,
            OperationTypeEnum.REF_SYS_LEADER_REGULAR_REWARD to R.string.REFSYS_LEADER_REGULAR_REWARD,
            OperationTypeEnum.REF_SYS_FOLLOWER_REWARD to R.string.REFSYS_FOLLOWER_REWARD,
            OperationTypeEnum.REF_SYS_SHOP_FOLLOWER_REWARD to R.string.REFSYS_SHOP_FOLLOWER_REWARD,
            OperationTypeEnum.IN_SYSTEM to R.string.SYSTEM_GIFT,
            OperationTypeEnum.SYSTEM_GIFT to R.string.SYSTEM_GIFT,
            OperationTypeEnum.OFFER_VIEW to R.string.OFFER_VIEW,
            OperationTypeEnum.OFFER_SHARE to R.string.OFFER_SHARE,
            OperationTypeEnum.NEWS_ITEM_VIEW to R.string.NEWS_ITEM_VIEW,
            OperationTypeEnum.NEWS_ITEM_SHARE to R.string.NEWS_ITEM_SHARE,
            OperationTypeEnum.REFILL to R.string.REFILL,
            OperationTypeEnum.PAYMENT to R.string.PAYMENT,
            OperationTypeEnum.CANCELLATION to R.string.CANCELLATION,
            OperationTypeEnum.CASH_BACK to R.string.CASH_BACK,
            OperationTypeEnum.SHOP_REWARD to R.string.SHOP_REWARD,
            OperationTypeEnum.BIRTHDAY_REWARD to R.string.BIRTHDAY_REWARD,
            OperationTypeEnum.BUSINESS_REWARD to R.string.EXCLUSIVE_CASH_BACK,
            OperationTypeEnum.CASH_CHANGE to R.string.CASH_CHANGE,
        )
    val title =
        when (operation) {
            // The rank name is passed as a format argument. A missing rank or name becomes an
            // empty string, so the title still renders, just without the name.
            OperationTypeEnum.RANK_REWARD ->
                stringResource(
                    R.string.RANK_REWARD_HISTORY_MOMENT,
                    content
                        .getRank()
                        ?.getName()
                        .orEmpty(),
                )

            else ->
                titleIds[operation]?.let { stringResource(it) }
                    ?: stringResource(R.string.transactions_history_text_operation_unknown)
        }

    val accountingType = item.getAccountingType()
    val bonuses = item.getDetails().getBonuses()
    // The sign comes from the accounting type, and a space always separates it from the amount. A
    // credit of 50 reads "+ 50", a debit reads "- 50", and any other accounting type leaves a
    // leading space, as in " 50".
    val description =
        "${
            when (accountingType) {
                AccountingTypeEnum.CREDIT -> "+"
                AccountingTypeEnum.DEBIT -> "-"
                else -> ""
            }
        } $bonuses"

    // The detail line depends on the operation type. Views and shares show the offer or article
    // name, donations show the charity name, and shop rewards show the shop name. A missing linked
    // entity gives an empty string instead of null.
    val detail =
        when (item.getDetails().getOperationType()) {
            OperationTypeEnum.OFFER_VIEW -> item.getDetails().getOffer()?.getName().orEmpty()
            OperationTypeEnum.NEWS_ITEM_VIEW -> item.getDetails().getArticle()?.getName().orEmpty()
            OperationTypeEnum.DONATION -> item.getDetails().getCharity()?.getName().orEmpty()
            OperationTypeEnum.SHOP_REWARD -> item.getDetails().getShop()?.getName().orEmpty()
            OperationTypeEnum.REF_SYS_SHOP_FOLLOWER_REWARD -> item.getDetails().getShop()?.getName().orEmpty()
            OperationTypeEnum.OFFER_SHARE -> item.getDetails().getOffer()?.getName().orEmpty()
            OperationTypeEnum.NEWS_ITEM_SHARE -> item.getDetails().getArticle()?.getName().orEmpty()
            // Shows the order label and the formatted order number joined by one space. CASH_BACK
            // below builds the same text.
            OperationTypeEnum.CANCELLATION ->
                "${stringResource(
                    id = R.string.ORDER,
                )} ${
                    stringResource(
                        id = R.string.ORDER_NUMBER,
                        item.getDetails().getOrder()?.getNumber().orEmpty(),
                    )
                }"

            OperationTypeEnum.CASH_BACK ->
                "${stringResource(
                    id = R.string.ORDER,
                )} ${
                    stringResource(
                        id = R.string.ORDER_NUMBER,
                        item.getDetails().getOrder()?.getNumber().orEmpty(),
                    )
                }"

            // The formatted order number and the cash-change description are joined with no
            // separator between them. The sum is converted to Float before formatting, and the
            // bonuses are passed alongside it.
            OperationTypeEnum.CASH_CHANGE ->
                "${
                    stringResource(
                        id = R.string.ORDER_NUMBER,
                        item.getDetails().getOrder()?.getNumber().orEmpty(),
                    )
                }${
                    stringResource(
                        id = R.string.CASH_CHANGE_HISTORY_MOMENT_DESCRIPTION_FORMAT,
                        item.getDetails().getSum().toFloat(),
                        item.getDetails().getBonuses(),
                    )
                }"

            else -> item.getDetails().getDescription() ?: ""
        }

    // The caller's modifier comes first in this chain, so the clickable area covers the card
    // including the padding added here.
    Card(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 4.dp,
                    bottom = 4.dp,
                ),
        shape = RoundedCornerShape(10.dp),
        colors =
            CardDefaults.cardColors(
                containerColor = colorResource(id = R.color.color_background_card_primary),
            ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        border = null,
    ) {
        // Card content is laid out in a column, so the date, the icon row and the detail text
        // stack vertically in that order.
        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            text = formattedDate,
            textAlign = TextAlign.Start,
            style = greySmallStyle(),
        )
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = titleImageRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
            // weight(1f) gives the title whatever width is left after the icon, the amount and the
            // coin. A long title wraps to two lines and then ellipsizes, so the amount is never
            // pushed out of the row.
            Text(
                modifier =
                    Modifier
                        .padding(horizontal = 8.dp)
                        .weight(1f),
                text = title,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = primaryMediumStyle(FontWeight.Medium),
            )
            // The amount keeps its natural width and is limited to one line, so it always stays on
            // the same line as the coin icon.
            Text(
                text = description,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = primaryRegularStyle(fontWeight = FontWeight.Medium),
            )
            // The coin icon is tinted with the primary text colour so it matches the amount next
            // to it.
            Icon(
                modifier =
                    Modifier
                        .padding(start = 4.dp)
                        .size(16.dp),
                painter = painterResource(id = R.drawable.ic_coins),
                contentDescription = null,
                tint = colorResource(id = R.color.color_text_primary),
            )
        }
        // Padding on all sides gives the card its bottom margin. The detail can take up to five
        // lines before it is cut off with an ellipsis.
        Text(
            modifier =
                Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
            text = detail,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 5,
            style = greyRegularStyle(),
        )
    }
}
