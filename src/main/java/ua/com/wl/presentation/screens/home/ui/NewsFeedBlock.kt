/*
 * Shows a horizontal, paged strip of news articles under a titled header with a "show all" action.
 * Items come from LazyPagingItems. Reading an index both returns the article and, through the
 * paging library, triggers loading of further pages. Tapping an item calls navigateToDetail with
 * that article.
 */
package ua.com.wl.presentation.screens.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.api.responses.news.BaseArticleResponse
import ua.com.wl.presentation.compose.common_view.NewsItem
import ua.com.wl.presentation.compose.state_screen.isAppendLoading

@Composable
fun NewsFeedBlock(
    newsPagingData: LazyPagingItems<BaseArticleResponse>,
    navigateToDetail: (BaseArticleResponse) -> Unit,
    showAll: () -> Unit
) {

    // While no items are loaded, the header and the row are both hidden.
    if (newsPagingData.itemCount > 0) {
        ListTitle(titleRes = R.string.ARTICLES, showAll = showAll)

        LazyRow(
            state = rememberLazyListState(),
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 12.dp, top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Keying by article id keeps item state attached to the right article when pages are
            // inserted. Lazy lists reject duplicate keys, so ids must be unique across all loaded
            // items.
            items(
                count = newsPagingData.itemCount,
                key = newsPagingData.itemKey { it.id }
            ) { index ->
                val item = newsPagingData[index]
                // A null here is a slot that has not loaded yet, so nothing is drawn for it.
                if (item != null) {
                    NewsItem(
                        modifier = Modifier
                            .padding(4.dp)
                            .width(getCardWidth().dp),
                        item = item,
                        navigateToDetail = navigateToDetail
                    )
                }
            }

            // A trailing spacer adds end padding after the last article.
            item {
                Spacer(modifier = Modifier.width(8.dp))
            }

            if (newsPagingData.loadState.isAppendLoading()) {
                // The spinner sits after the spacer and shows only while the next page is loading.
                item {
                    CircularProgressIndicator()
                }
            }

        }
    }
}
