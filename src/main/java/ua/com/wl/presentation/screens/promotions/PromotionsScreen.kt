/*
 * Shows a paged promotions list with pull-to-refresh and a floating filter button. The incoming
 * flow is collected into lazy paging items. StateListScreen receives those items along with
 * empty-state resources and a loading indicator, and its content draws them in a LazyColumn keyed
 * by promotion id. Pull-to-refresh and the button both depend on the same paging data: a pull
 * reloads it, and the button is hidden while a refresh load is running. Tapping a row passes that
 * promotion to navigateToDetail.
 */
package ua.com.wl.presentation.screens.promotions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.api.responses.promotion.PromotionResponse
import ua.com.wl.presentation.compose.state_screen.isAppendLoading
import ua.com.wl.presentation.compose.state_screen.isRefreshLoading
import ua.com.wl.presentation.compose.state_screen.state_list_screen.StateListScreen
import ua.com.wl.presentation.screens.home.ui.PromotionItem
import ua.com.wl.utils.pagingCoroutineContext

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PromotionsScreen(
    promotionsPagingData: Flow<PagingData<PromotionResponse>>,
    navigateToDetail: (item: PromotionResponse) -> Unit,
    navigateToFilter: () -> Unit
) {
    // Paging items are collected on pagingCoroutineContext rather than the default context.
    val pagingData = promotionsPagingData.collectAsLazyPagingItems(context = pagingCoroutineContext)

    // Drives the pull indicator's spinning state and, through rememberSaveable, survives
    // configuration changes.
    var refreshing by rememberSaveable { mutableStateOf(false) }

    // Wraps pagingData.refresh(), which asks the paging source to reload from the start. Both flag
    // assignments run within this one synchronous call.
    fun refresh() {
        refreshing = true
        pagingData.refresh()
        refreshing = false
    }

    // onRefresh fires when the user releases a pull past the threshold.
    val pullRefreshState = rememberPullRefreshState(refreshing = refreshing, onRefresh = ::refresh)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(state = pullRefreshState)
    ) {
        // The unnamed third argument is passed by position and is a lambda showing a
        // CircularProgressIndicator.
        StateListScreen(
            emptyTextRes = R.string.NOT_FOUND,
            emptyImageRes = R.drawable.ic_stub_empty_page,
            { CircularProgressIndicator() },
            items = pagingData,
            content = {
                val listState = rememberLazyListState()
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(vertical = 12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Keys come from each promotion's id, so row identity and scroll position hold
                    // across page loads. LazyColumn requires keys to be unique, so two loaded
                    // promotions with the same id would throw.
                    items(
                        count = pagingData.itemCount,
                        key = pagingData.itemKey { it.id }
                    ) { index ->
                        val item = pagingData[index]
                        // Paging returns null for slots whose data is not loaded yet, and such
                        // slots render nothing here.
                        if (item != null) {
                            PromotionItem(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
                                item
                            ) { navigateToDetail(item) }
                        }
                    }
                    // While the next page is being fetched, one extra spinner row appears after
                    // the loaded items.
                    if (pagingData.loadState.isAppendLoading) {
                        item { CircularProgressIndicator(Modifier.padding(16.dp)) }
                    }
                    // Trailing empty space lets the last rows scroll up past the floating button
                    // in the bottom-right corner.
                    item { Spacer(Modifier.height(80.dp)) }
                }
            }
        )

        // The filter button is left out while the whole list is reloading, whether that reload
        // comes from a pull or from the first load.
        if(!pagingData.loadState.isRefreshLoading){
            FloatingActionButton(
                onClick = navigateToFilter,
                modifier = Modifier
                    .size(65.dp)
                    .align(Alignment.BottomEnd)
                    .padding(end = 16.dp, bottom = 16.dp),
                shape = CircleShape,
                containerColor = colorResource(id = R.color.color_branded)
            ) {
                Icon(imageVector = Icons.Default.Menu, contentDescription = null)
            }
        }

        // Placed last in the Box, so it draws above the list, centred at the top.
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}
