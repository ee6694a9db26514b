/*
 * Shows a paged history of notifications as a pull-to-refresh list of cards, where tapping a card
 * can open a screen chosen by the notification's overall type. NotificationsHistoryScreen collects
 * the view model's paging data and shop, and wraps StateListScreen in a pull-refresh Box. It
 * passes the items and a navigation lambda down to NotificationsPagingList. That list draws a
 * NotificationItem for each list entry and a date separator for each separator entry, with a
 * progress row while a page is appending. Each NotificationItem formats its time, resolves its
 * icon, title and body, and flips a local read flag after a delay.
 */
package ua.com.wl.presentation.screens.history.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.delay
import ua.com.wl.data.extensions.NotificationOverallType
import ua.com.wl.data.extensions.getOverallType
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.api.responses.history.notifications.NotificationResponse
import ua.com.wl.presentation.compose.state_screen.isAppendLoading
import ua.com.wl.presentation.compose.state_screen.state_list_screen.StateListScreen
import ua.com.wl.presentation.compose.text_style.brandedSmallStyle
import ua.com.wl.presentation.compose.text_style.greyMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.screens.history.SeparatorItem
import ua.com.wl.utils.DateTimeFormatter
import ua.com.wl.utils.pagingCoroutineContext

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NotificationsHistoryScreen(
    viewModel: NotificationsHistoryFragmentVM,
    navController: NavController?
) {
    // Each composition reads the current snapshot of paged models, collected on
    // pagingCoroutineContext; the same items object drives the empty and shimmer states, the
    // refresh gesture and the list.
    val items = viewModel.pagingData.collectAsLazyPagingItems(pagingCoroutineContext)
    // rememberSaveable keeps this flag across configuration changes; the pull-refresh state and
    // the indicator both read it, so they always show the same refreshing value.
    val refreshing = rememberSaveable { mutableStateOf(false) }
    // The observed shop supplies the id passed to the offer and promo destinations, with 0L used
    // while no shop has been emitted.
    val shop by viewModel.shop.observeAsState()
    // Pulling down calls items.refresh(), which asks Paging to reload the data from the first
    // page.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing.value,
        onRefresh = { items.refresh() }
    )
    // Because the pullRefresh modifier sits on the outer Box, the gesture works over the whole
    // screen, whichever state StateListScreen is showing.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        // StateListScreen is given the paging items, the empty-state title and icon, and a shimmer
        // lambda; the trailing lambda holds the list content.
        StateListScreen(
            emptyTitleRes = R.string.NO_NOTIFICATIONS_TITLE,
            emptyIcon = R.drawable.ic_stub_empty_notifications_history,
            shimmerContent = { shimmerLambda() },
            paging = items,
        ) {
            NotificationsPagingList(
                pagingData = items,
                configurator = viewModel.configurator,
                navigate = { notification ->
                    val directions: NavDirections? = when (notification.getOverallType()) {
                        // Each type that needs an id builds its directions only when that id is
                        // present; a missing id yields null, and a null result makes the tap do
                        // nothing. For example, a RANK notification whose rankId is null does not
                        // navigate.
                        NotificationOverallType.CHARITY -> notification.data.charityId?.let {
                            NotificationsHistoryFragmentDirections.SocialProjectDetail(it)
                        }

                        // Friend invitations and the two transaction types use
                        // ActionOnlyNavDirections, which go to a fixed destination id without
                        // arguments.
                        NotificationOverallType.FRIEND_INVITATION -> ActionOnlyNavDirections(R.id.invite)
                        NotificationOverallType.CARD -> NotificationsHistoryFragmentDirections.Card()

                        NotificationOverallType.RANK -> notification.data.rankId?.let {
                            NotificationsHistoryFragmentDirections.Ranks(it)
                        }

                        NotificationOverallType.SHOP -> notification.data.shopId?.let {
                            NotificationsHistoryFragmentDirections.Shop(it)
                        }

                        NotificationOverallType.OFFER -> notification.data.offerId?.let {
                            // Offer and Promo take the notification's id plus the currently
                            // observed shop id, so with no shop loaded they receive 0L as the
                            // second argument.
                            NotificationsHistoryFragmentDirections.Offer(it, shop?.id ?: 0L)
                        }

                        NotificationOverallType.PROMO -> notification.data.promotionId?.let {
                            NotificationsHistoryFragmentDirections.Promo(it, shop?.id ?: 0L)
                        }

                        NotificationOverallType.COUPON -> notification.data.couponId?.let {
                            NotificationsHistoryFragmentDirections.Coupon(it)
                        }

                        NotificationOverallType.ARTICLE -> notification.data.articleId?.let {
                            NotificationsHistoryFragmentDirections.Article(it)
                        }

                        NotificationOverallType.BOOKING -> notification.data.bookingId?.let {
                            NotificationsHistoryFragmentDirections.Booking(it, false)
                        }

                        NotificationOverallType.PRE_ORDER -> notification.data.preOrderId?.let {
                            NotificationsHistoryFragmentDirections.PreOrder(it)
                        }

                        NotificationOverallType.ORDER_RATE -> notification.data.orderId?.let {
                            NotificationsHistoryFragmentDirections.RateOrder(it)
                        }

                        // Both of these types lead to the same transactions history destination.
                        NotificationOverallType.TRANSACTIONS_HISTORY,
                        NotificationOverallType.CAMPAIGN_REF_SYS_BONUSES ->
                            ActionOnlyNavDirections(R.id.transactionsHistory)

                        else -> null
                    }
                    if (directions != null)
                        navController?.navigate(directions)
                }
            )
        }
        // The indicator is the Box's last child, so it is drawn above the list and pinned to the
        // top centre.
        PullRefreshIndicator(
            refreshing.value,
            pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

@Composable
fun NotificationItem(
    configurator: Configurator,
    item: NotificationResponse?,
    navigate: (NotificationResponse) -> Unit,
) {
    val context = LocalContext.current
    // The configurator chooses the pattern, so 15:45 shows as "03:45 PM" in 12-hour mode and as
    // "15:45" otherwise; a null item passes a null createdAt.
    val time = DateTimeFormatter.formatDateWithPattern(
        if (configurator.is12HourTimeFormat()) "hh:mm a" else "HH:mm",
        item?.createdAt,
        applyTimeOffset = false
    )
    val icon = setNotificationIcon(item)
    val title = setNotificationTitle(context, item)
    // The flag starts from the item's own isRead value and then lives only in this composable's
    // saved state. A null item or null isRead leaves it null, and then neither the unread dot nor
    // the timer below applies.
    var isRead by rememberSaveable {
        mutableStateOf(item?.isRead)
    }
    // An unread notification is marked as read after it has been shown for three seconds
    LaunchedEffect(key1 = Unit) {
        // LaunchedEffect is keyed on Unit, so the check runs once when the item enters
        // composition. If the card leaves composition before 3000 ms pass, the coroutine is
        // cancelled and the flag stays false.
        if (isRead == false) {
            delay(3000)
            isRead = true
        }
    }
    val body = setNotificationBody(context, item)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 4.dp)
            .composed {
                // The clickable is built inside composed so that remember can create the
                // interaction source during composition. With indication set to null, no ripple is
                // drawn, and a tap on a null item is ignored.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { item?.let { navigate(it) } }
            },
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.color_background_card_primary),
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = time,
                modifier = Modifier.padding(bottom = 4.dp),
                style = greyMediumStyle(),
                textAlign = TextAlign.Start
            )
            Row(
                modifier = Modifier.padding(top = 4.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Box stacks the 24 dp icon and the 6 dp unread dot, so the dot overlays the
                // icon's top-end corner.
                Box(Modifier.padding(end = 4.dp)) {
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                    // The dot appears only while isRead is exactly false; once the delay sets it
                    // to true, recomposition removes the dot.
                    if (isRead == false)
                        Image(
                            painter = painterResource(id = R.drawable.background_notification_unread),
                            contentDescription = null,
                            modifier = Modifier
                                .size(6.dp)
                                .align(Alignment.TopEnd)
                        )
                }
                // A null or blank title is not drawn at all. Otherwise weight(1f) gives it the
                // rest of the row's width, and it is cut to two lines with an ellipsis.
                if (!title.isNullOrBlank())
                    Text(
                        text = title,
                        style = primaryRegularStyle(FontWeight.Bold),
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 4.dp),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
            }
            // A null or blank body is not drawn; a longer body is cut to five lines with an
            // ellipsis.
            if (!body.isNullOrBlank())
                Text(
                    text = body,
                    style = brandedSmallStyle(),
                    modifier = Modifier.padding(top = 8.dp),
                    maxLines = 5,
                    overflow = TextOverflow.Ellipsis
                )
        }
    }
}

@Composable
fun NotificationsPagingList(
    pagingData: LazyPagingItems<NotificationsHistoryListModel>,
    configurator: Configurator,
    navigate: (NotificationResponse) -> Unit,
) {
    // Remembering the list state keeps the scroll position across recompositions of this list.
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 12.dp),
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The row count comes from pagingData.itemCount. Reading pagingData[index] also tells
        // Paging which index is being accessed, so more pages are loaded as the user nears the
        // end.
        items(
            count = pagingData.itemCount,
        ) { index ->
            when (val item = pagingData[index]) {
                is NotificationsHistoryListModel.ListItem -> {
                    // Every list entry gets the same configurator and forwards its tap to the
                    // screen's navigate lambda.
                    NotificationItem(
                        configurator = configurator,
                        item = item.item,
                        navigate = { navigate(it) }
                    )
                }

                is NotificationsHistoryListModel.SeparatorItem -> SeparatorItem(item.date)
                // A null entry renders nothing, so a row that has not loaded yet takes up no
                // space.
                null -> {}
            }
        }
        // While the next page is appending, one extra item at the end shows the progress
        // indicator.
        if (pagingData.loadState.isAppendLoading())
            item { progressIndicatorLambda() }
        // The spacer is always the last item, even when no page is loading.
        item { spacerLambda() }
    }
}
