/*
 * Renders the coupon list as a pull-to-refresh Compose screen fed by the view model's paged flow.
 * The paged items go to StateListScreen with a not-found message and a shimmer placeholder, and
 * are laid out in a LazyColumn where tapping a coupon navigates through
 * CouponsFragmentDirections.Coupon with its id.
 */
package ua.com.wl.presentation.screens.coupons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.common_view.CouponItem
import ua.com.wl.presentation.compose.state_screen.isAppendLoading
import ua.com.wl.presentation.compose.state_screen.state_list_screen.StateListScreen
import ua.com.wl.utils.pagingCoroutineContext

@Composable
fun CouponsScreen(viewModel: CouponsFragmentVM, navController: NavController?) {
    // The same LazyPagingItems feeds StateListScreen, the item rows and the pull-to-refresh
    // action.
    val pagingData = viewModel.pagingData.collectAsLazyPagingItems(pagingCoroutineContext)
    // Read once per recomposition and passed to every CouponItem, so all rows use the same locale
    // flag.
    val useProhibitedLocale = viewModel.localeInfo.isProhibited()

    // rememberSaveable keeps the flag across configuration changes; it drives both the pull state
    // and the indicator below.
    val refreshing = rememberSaveable { mutableStateOf(false) }
    val pullRefreshState = rememberPullRefreshState(
        refreshing.value,
        {
            refreshing.value = true
            // Asks the pager to reload from the first page; the call returns without waiting for
            // the load to finish.
            pagingData.refresh()
            refreshing.value = false
        }
    )

    Box(
        Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        StateListScreen(
            R.string.NOT_FOUND,
            2131165581,
            { CouponsScreenShimmer() },
            pagingItems = pagingData
        ) {
            LazyColumn(
                Modifier.fillMaxSize(),
                rememberLazyListState(),
                PaddingValues(vertical = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Keys rows by coupon id so they keep their state when pages shift; a null entry,
                // such as an unloaded placeholder, renders nothing.
                items(pagingData.itemCount, pagingData.itemKey { it.id }) { pos ->
                    pagingData[pos]?.let { response ->
                        CouponItem(
                            Modifier.padding(16.dp, 4.dp, 16.dp, 4.dp),
                            useProhibitedLocale,
                            response,
                            { couponResponse ->
                                navController?.navigate(CouponsFragmentDirections.Coupon(couponResponse.id))
                            }
                        )
                    }
                }
                // Adds one trailing spinner row only while the next page is appending.
                if (pagingData.loadState.isAppendLoading) {
                    item {
                        CircularProgressIndicator(color = colorResource(R.color.color_branded))
                    }
                }
            }
        }
        // Declared last inside the Box so it draws over the list, centred at the top edge.
        PullRefreshIndicator(
            refreshing.value,
            pullRefreshState, Modifier.align(Alignment.TopCenter)
        )
    }
}
