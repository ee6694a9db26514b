/*
 * Shows the view model's paged articles in a pull-to-refresh list. The articles flow is collected
 * as lazy paging items on ioDispatcher and handed to StateListScreen, which shows the shimmer, the
 * empty stub or the item list for the current paging state. Pull gestures go through the Box's
 * pullRefresh modifier, and the indicator is drawn over the list. Tapping an article navigates to
 * the Article destination with that article's id.
 */
package ua.com.wl.presentation.screens.news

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.common_view.NewsItem
import ua.com.wl.presentation.compose.state_screen.isAppendLoading
import ua.com.wl.presentation.compose.state_screen.state_list_screen.StateListScreen
import ua.com.wl.dlp.core.extensions.ioDispatcher

@Composable
fun NewsFeedScreen(viewModel: NewsFeedFragmentVM, navController: NavController?) {
    val pagingItems = viewModel.articles.collectAsLazyPagingItems(ioDispatcher)

    // rememberSaveable keeps the flag across recreation; it drives both the pull state and the
    // indicator, and onRefresh sets it around the refresh() call.
    val refreshing: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }

    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing.value,
        onRefresh = {
            refreshing.value = true
            pagingItems.refresh()
            refreshing.value = false
        }
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        StateListScreen(
            state = pagingItems,
            noItemsTextResId = R.string.NO_ARTICLES_TITLE,
            noItemsImageResId = R.drawable.ic_stub_empty_page,
            shimmer = { NewsFeedScreenShimmer() },
            itemsScreen = {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = rememberLazyListState(),
                    contentPadding = PaddingValues(vertical = 12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Keying each row by article id keeps row identity across page loads and
                    // refreshes; ids must be unique among loaded items, since LazyColumn rejects
                    // duplicate keys.
                    items(
                        count = pagingItems.itemCount,
                        key = pagingItems.itemKey { it.id }
                    ) {
                        // Reading pagingItems[it] also tells Paging which index is in view, which
                        // is how further pages get requested while scrolling; a null slot renders
                        // nothing.
                        pagingItems[it]?.let { item ->
                            NewsItem(
                                Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                                item,
                                true,
                                onClick = {
                                    navController?.navigate(NewsFeedFragmentDirections.Article(it.id))
                                }
                            )
                        }
                    }
                    // The footer spinner is added as the last item only while the next page is
                    // appending, so it appears under the final loaded article.
                    if (pagingItems.loadState.isAppendLoading) {
                        item {
                            ProgressBar(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp)
                            )
                        }
                    }
                }
            })

        // Declared after the list inside the Box so it draws on top, centered at the top edge.
        PullRefreshIndicator(
            refreshing.value,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter)
        )
    }
}
