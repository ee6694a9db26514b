/*
 * Draws a pull-to-refresh list of cities from the view model's paged data and hands a tapped city
 * back through returnWithResult. CitiesFilterScreen collects the paging items and the search
 * query, wraps the list in StateListScreen, and passes both values on to CitiPagingContent.
 * CitiPagingContent renders one CityItem per row inside a bordered, rounded card and hides the id
 * -1 row during longer searches. Each CityItem shows a name, shows a tick when isSelected is true,
 * and shows a divider on every row but the last index.
 */
package ua.com.wl.presentation.screens.establishments.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.state_screen.state_list_screen.StateListScreen
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.dlp.core.extensions.ioDispatcher

@Composable
fun CitiesFilterScreen(
    viewModel: CitiesFilterFragmentVM,
    returnWithResult: (CityFilterWrapper) -> Unit
) {
    // Pages are collected on ioDispatcher, and paging.refresh() below restarts loading from the
    // first page.
    val paging = viewModel.pagingData.collectAsLazyPagingItems(ioDispatcher)
    // rememberSaveable keeps this flag across configuration changes.
    val refreshing = rememberSaveable { mutableStateOf(false) }
    val searchQuery = viewModel.searchQuery.collectAsState()
    // The flag is set to true just before paging.refresh() is called and back to false as soon as
    // that call returns.
    val pullRefreshState = rememberPullRefreshState(refreshing.value, {
        refreshing.value = true
        paging.refresh()
        refreshing.value = false
    })
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.color_background_primary))
            .pullRefresh(pullRefreshState)
    ) {
        // StateListScreen gets the same paging items plus the empty-search text and image
        // resources, with the city list as its content.
        StateListScreen(
            pagingData = paging,
            emptyContentSearchTextRes = R.string.SEARCH_NO_ITEMS,
            emptyContentSearchImageRes = R.drawable.ic_empty_search
        ) {
            // Reading searchQuery.value here makes a new query recompose the list, so the
            // hidden-row check runs again.
            CitiPagingContent(paging, searchQuery.value, returnWithResult)
        }
        PullRefreshIndicator(
            refreshing = refreshing.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter))
    }
}

@Composable
fun CitiPagingContent(
    pagingData: LazyPagingItems<CityFilterWrapper>,
    searchQuery: String?,
    returnWithResult: (CityFilterWrapper) -> Unit
) {
    // Padding comes first, so the card is inset 16dp from the screen edges, and the border and
    // background share one 10dp rounded shape.
    LazyColumn(modifier = Modifier
        .padding(16.dp)
        .fillMaxWidth()
        .wrapContentHeight()
        .border(1.dp, colorResource(R.color.color_thirty), RoundedCornerShape(10.dp))
        .background(
            colorResource(R.color.color_background_card_primary),
            RoundedCornerShape(10.dp)
        ),
        state = rememberLazyListState(),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 0.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally) {
        items(
            count = pagingData.itemCount,
            key = pagingData.itemKey { it.id }
        ) { index ->
            val res = pagingData[index]
            // Placeholders are counted in itemCount too, so with 5 items only index 4 counts as
            // last and gets no divider.
            val isLastItem = index == pagingData.itemCount - 1
            // An entry with id -1 is hidden once the query has at least 3 characters
            val isHidden = res != null && res.id == -1L && (searchQuery?.length ?: 0) >= 3
            // With the query "Lv" (2 chars) the -1 row still shows, and with "Lvi" it emits
            // nothing. If that hidden row is the last index, the row above it keeps its divider.
            if (!isHidden)
                // res is null for a row that has not loaded yet, and CityItem then draws an empty
                // name and ignores taps.
                CityItem(res,
                    isLastItem,
                    returnWithResult)
        }
        // The spinner is added as an extra lazy item only while the next page is loading, not
        // during a refresh or prepend.
        if (pagingData.loadState.append is LoadState.Loading)
            item { CircularProgressIndicator(color = colorResource(R.color.color_branded)) }
    }
}

@Composable
fun CityItem(
    item: CityFilterWrapper?,
    isLastItem: Boolean,
    returnWithResult: (CityFilterWrapper) -> Unit
) {
    // The last row has no divider but keeps its 16dp bottom padding. That padding is the only
    // space below it, because the list's bottom content padding is 0dp.
    Column(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth()
            .composed {
                // composed gives each row its own remembered interaction source, and indication =
                // null means taps show no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                // A tap on a null placeholder does nothing; otherwise the whole wrapper,
                // isSelected flag included, goes to the caller.
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = true,
                    onClick = {
                        item?.let(returnWithResult)
                    }
                )
            }) {
        Row {
            // weight(1f, true) gives the name all width left after the 24dp tick, so long names
            // wrap before reaching the icon.
            Text(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .weight(1f, true),
                text = item?.name ?: "",
                textAlign = TextAlign.Start,
                style = primaryMediumStyle())
            // The tick is drawn only when isSelected is true, and a null item draws none.
            if (item?.isSelected == true) Icon(
                painter = painterResource(R.drawable.ic_tick),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colorResource(R.color.color_branded))
        }
        if (!isLastItem) Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            thickness = 1.dp,
            color = colorResource(R.color.color_separator_small))
    }
}
