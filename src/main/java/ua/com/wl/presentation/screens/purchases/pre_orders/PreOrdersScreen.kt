/*
 * Shows the user's pre-orders as a paged list with pull-to-refresh, and opens an order's detail
 * screen when one is tapped. PreOrdersScreen collects paged items from the view model's
 * preOrdersPaged flow and passes them to StateListScreen. Along with the items it gives an
 * empty-state message and icon, a shimmer placeholder and a LazyColumn builder. The pull-refresh
 * state is attached to the enclosing Box, and its indicator sits over the list at the top center.
 */
package ua.com.wl.presentation.screens.purchases.pre_orders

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
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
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
 * navController is nullable: when it is null, tapping an item does nothing because navigate is
 * reached only through a safe call.
 */
@Composable
fun PreOrdersScreen(
    modifier: Modifier = Modifier,
    viewModel: PurchasesFragmentVM,
    navController: NavController?
) {
    // The paged flow is collected on pagingCoroutineContext, and each refresh or append recomposes the
    // list from this snapshot.
    val pagingData =
        viewModel.preOrdersPaged.collectAsLazyPagingItems(pagingCoroutineContext)

    // Saved with rememberSaveable so the value survives configuration changes; both the
    // pull-refresh state and the indicator read it.
    var refreshing by rememberSaveable { mutableStateOf(false) }

    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = {
            pagingData.apply {
                // refresh() is not a suspending call, so this flag goes true and back to false
                // within the same callback, before any new page has loaded.
                refreshing = true
                refresh()
                refreshing = false
            }
        }
    )
    Box(modifier = modifier
        .fillMaxSize()
        .pullRefresh(pullRefreshState)) {
        StateListScreen(
            emptyMessageResId = R.string.NO_PRE_ORDERS_MESSAGE,
            emptyIconResId = R.drawable.ic_stub_empty_pre_orders,
            shimmerPlaceholder = { PreOrdersScreenShimmer() },
            pagingItems = pagingData,
            lazyListContent = {
                val state = rememberLazyListState()

                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = state,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Keying rows by item id lets rows keep their identity when pages reload or
                    // shift. An index whose item is still null renders nothing, because of the
                    // let.
                    items(
                        count = pagingData.itemCount,
                        key = pagingData.itemKey { it.id },
                    ) { index ->
                        pagingData[index]?.let { item ->
                            PreOrderItem(
                                modifier = Modifier.padding(
                                    horizontal = 16.dp,
                                    vertical = 4.dp
                                ),
                                item = item,
                                isPriceVisible = viewModel.configurator.isPriceVisible(),
                                onItemClick = {
                                    navController?.navigate(
                                        PurchasesFragmentDirections.toPreOrder(orderId = item.id)
                                    )
                                }
                            )
                        }
                    }
                    // This spacer is always added after the last row, even when the list is short.
                    item { Spacer(modifier = Modifier.height(12.dp)) }
                    // The spinner is one extra list item placed after the spacer, and is emitted
                    // only while isAppendLoading holds.
                    if (pagingData.loadState.isAppendLoading) {
                        item { CircularProgressIndicator(color = colorResource(R.color.color_branded)) }
                    }
                }
            }
        )
        // Declared after StateListScreen so the indicator draws on top of the list inside the Box.
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}
