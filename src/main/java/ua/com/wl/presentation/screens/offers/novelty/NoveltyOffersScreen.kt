/*
 * Shows a paged, pull-to-refresh list of novelty offers, each with pre-order counter buttons.
 * Offers come from `viewModel.offers` as lazy paging items, while shop, rank and cart status are
 * LiveData observed as Compose state and handed to every `OfferItem`. For a registered user,
 * pressing increment first runs the shop work-schedule check in a coroutine and then raises the
 * pre-order counter. A guest session gets a login prompt instead, whose sign-in action calls
 * `signOut`. Local state flags, flipped by those handlers, decide whether the two `InfoDialog`s
 * after the list are drawn.
 */
package ua.com.wl.presentation.screens.offers.novelty

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.launch
import ua.com.wl.presentation.compose.common_view.InfoDialog
import ua.com.wl.presentation.compose.common_view.offer.OfferItem
import ua.com.wl.presentation.compose.state_screen.isAppendLoading
import ua.com.wl.presentation.compose.state_screen.state_list_screen.StateListScreen
import ua.com.wl.presentation.compose.utils.noRippleClickable
import ua.com.wl.utils.pagingCoroutineContext
import ua.com.wl.utils.showLoginWithoutRegistrationDialog
import ua.com.wl.dlp.data.db.entities.shop.extensions.checkShopWorkSchedule

@Composable
fun NoveltyOffersScreen(
    viewModel: NoveltyOffersFragmentVM,
    navController: NavController?,
    isLogWithoutRegistration: Boolean
) {
    // Calling `pagingData.refresh()` from the pull gesture reloads this collection from its first
    // page.
    val pagingData = viewModel.offers.collectAsLazyPagingItems(pagingCoroutineContext)

    // `shop` stays null until the LiveData emits. While it is null, navigation sends 0L as the
    // shop id and both counter handlers do nothing.
    val shop by viewModel.shopLiveData.observeAsState()
    val rank by viewModel.rankLiveData.observeAsState()
    val cartStatus by viewModel.cartStatusLiveData.observeAsState()

    val context: Context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Only this flag survives configuration changes through the saved state. The dialog flags and
    // the message below are plain `remember` state, so they reset when the composition is
    // recreated.
    var refreshing by rememberSaveable { mutableStateOf(false) }
    var showScheduleDialog by remember { mutableStateOf(false) }
    var scheduleMessage by remember { mutableStateOf("") }
    var showLoginWithoutRegistrationDialog by remember { mutableStateOf(false) }

    val pullRefreshState =
        rememberPullRefreshState(refreshing = refreshing, onRefresh = {
            refreshing = true
            pagingData.refresh()
            refreshing = false
        })

    Box(modifier = Modifier
        .fillMaxSize()
        .pullRefresh(pullRefreshState)) {
        StateListScreen(
            R.string.NOT_FOUND,
            R.drawable.ic_stub_empty_page,
            {},
            pagingItems = pagingData
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = rememberLazyListState(),
                contentPadding = PaddingValues(bottom = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Rows are keyed by offer id so they keep their identity as pages load. An index
                // whose item is still null renders nothing.
                items(
                    count = pagingData.itemCount,
                    key = pagingData.itemKey { it.id }
                ) { index ->
                    pagingData[index]?.let { offer ->
                        OfferItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp, horizontal = 16.dp)
                                .noRippleClickable {
                                    // The `Offer` destination always gets a shop id, which is 0L
                                    // when no shop has been observed yet.
                                    navController?.navigate(
                                        NoveltyOffersFragmentDirections.Offer(
                                            offer.id, shop?.id ?: 0L
                                        )
                                    )
                                },
                            offer = offer,
                            rank = rank,
                            configurator = viewModel.configurator,
                            shop = shop,
                            onDecrement = {
                                shop?.let { currentShop ->
                                    viewModel.decOfferPreOrderCounter(offer.id.toInt())
                                }
                            },
                            onIncrement = {
                                if (!isLogWithoutRegistration) {
                                    // The schedule check runs before the increment, inside this
                                    // composition-scoped coroutine, so leaving the screen cancels
                                    // it.
                                    scope.launch {
                                        val scheduleMsgTemp = checkShopWorkSchedule(
                                            context,
                                            shop,
                                            viewModel.warnScheduleDataStore
                                        )
                                        // A non-null result is a warning text for the schedule
                                        // dialog. It does not block the increment below, which
                                        // still runs whenever a shop is present.
                                        if (scheduleMsgTemp != null) {
                                            scheduleMessage = scheduleMsgTemp
                                            showScheduleDialog = true
                                        }
                                        shop?.let { currentShop ->
                                            viewModel.incOfferPreOrderCounter(offer.id.toInt())
                                        }
                                    }
                                } else {
                                    // Guests get both the Compose dialog flag set here and the
                                    // helper called with the context. Each of them is wired to
                                    // `viewModel.signOut()`.
                                    showLoginWithoutRegistrationDialog = true
                                    showLoginWithoutRegistrationDialog(context) {
                                        viewModel.signOut()
                                    }
                                }
                            }
                        )
                    }
                }
                // Adds a footer progress row only while the next page is appending, and drops it
                // once that load settles.
                if (pagingData.loadState.isAppendLoading()) {
                    item { progressItem() }
                }
                // A null cart status counts the same as one without offers, so no spacer is added
                // in that case.
                if (cartStatus?.hasOffers() == true) {
                    item { spacerItem() }
                }
            }
        }

        // This is drawn after the list inside the `Box`, so it overlays the top centre of the list
        // and follows the `refreshing` flag.
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }

    // The dialog cannot be dismissed by tapping outside it. Only Close clears the flag; until
    // then, each schedule warning replaces `scheduleMessage` while the dialog stays up.
    if (showScheduleDialog) {
        InfoDialog(
            title = stringResource(id = R.string.ATTENTION),
            message = scheduleMessage,
            positiveButtonText = stringResource(id = R.string.CLOSE),
            cancelable = false,
            onPositiveAction = {
                showScheduleDialog = false
            }
        )
    }

    // Close only hides the prompt. Sign In calls `signOut` and leaves the flag set.
    if (showLoginWithoutRegistrationDialog) {
        InfoDialog(
            title = stringResource(id = R.string.ONLY_LOGINED_AVAILABLE),
            message = stringResource(id = R.string.LOGIN_TO_PROCEED),
            positiveButtonText = stringResource(id = R.string.CLOSE),
            negativeButtonText = stringResource(id = R.string.SIGN_IN),
            onPositiveAction = {
                showLoginWithoutRegistrationDialog = false
            }, onNegativeAction = {
                viewModel.signOut()
            })
    }
}
