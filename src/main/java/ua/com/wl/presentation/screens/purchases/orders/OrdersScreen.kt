/*
 * Shows a user's orders as a paged, pull-to-refresh list and opens an order's detail or rating
 * screen on tap. Paged items come from the view model's orders flow and are handed to
 * StateListScreen, which shows the list, an empty stub or a shimmer placeholder. Each row's id is
 * both the list key and the orderUuid passed to navigation. The refresh flag lives in saveable
 * state shared by the pull gesture and the indicator.
 */
package ua.com.wl.presentation.screens.purchases.orders

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.state_screen.isAppendLoading
import ua.com.wl.presentation.compose.state_screen.state_list_screen.StateListScreen
import ua.com.wl.presentation.screens.purchases.PurchasesFragmentDirections
import ua.com.wl.presentation.screens.purchases.PurchasesFragmentVM
import ua.com.wl.utils.pagingCoroutineContext

/**
 * navController may be null, in which case row and rate taps do nothing.
 */
@Composable
fun OrdersScreen(
    modifier: Modifier = Modifier,
    viewModel: PurchasesFragmentVM,
    navController: NavController?
) {
    // The paged flow is collected on pagingCoroutineContext; every list read below goes through this
    // state.
    val state = viewModel.ordersPaged.collectAsLazyPagingItems(context = pagingCoroutineContext)
    // rememberSaveable keeps the flag across configuration changes, not just recompositions.
    var refreshing by rememberSaveable { mutableStateOf(false) }
    val pullRefreshState = rememberPullRefreshState(
        refreshing,
        {
            refreshing = true
            // refresh() only asks the paging source to reload from the first page; new rows arrive
            // later through the same state, and the flag is reset within this same callback.
            state.refresh()
            refreshing = false
        }
    )
    // Placed on the Box rather than the list, the pullRefresh modifier lets the gesture work
    // whatever StateListScreen is showing.
    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        StateListScreen(
            emptyStubText = R.string.NO_ORDERS_MESSAGE,
            emptyStubImage = R.drawable.ic_stub_empty_orders,
            shimmerPlaceholder = shimmerPlaceholderLambda,
            lazyPagingItems = state,
            pagedList = {
                val listState = rememberLazyListState()

                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Keying by order id keeps row identity stable across reloads; LazyColumn
                    // rejects duplicate keys, so ids must be unique within the loaded items.
                    items(
                        count = state.itemCount,
                        key = state.itemKey { it.id }
                    ) { index ->
                        state[index]?.let {
                            // Reading state[index] just above also tells paging which position is
                            // on screen, which drives loading of further pages; a null result is
                            // an unloaded slot and renders nothing.
                            OrderItem(
                                Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                                it,
                                viewModel.configurator.orderItemOption(),
                                onClick = {
                                    navController?.navigate(PurchasesFragmentDirections.toOrder(orderUuid = it.id))
                                },
                                onRateClick = {
                                    navController?.navigate(
                                        PurchasesFragmentDirections.toRateOrder(orderUuid = it.id)
                                    )
                                }
                            )
                        }
                    }
                    // Fixed gap after the last order so the list does not end flush with the
                    // bottom.
                    item {
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    // Footer spinner appears only while the next page is being appended, not
                    // during a full refresh.
                    if (state.loadState.isAppendLoading()) {
                        item {
                            CircularProgressIndicator(
                                color = colorResource(id = R.color.color_branded)
                            )
                        }
                    }
                }
            }
        )
        // Drawn after StateListScreen so it sits on top of the list.
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * A top-level value gives every recomposition the same lambda instance.
 */
private val shimmerPlaceholderLambda: @Composable () -> Unit = {
    OrdersScreenShimmer()
}
