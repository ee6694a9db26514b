/*
 * Shows a city picker that pulls paged City rows from the view model, supports pull-to-refresh,
 * and reacts to the search query held by the same view model. CitySelectorScreen collects both
 * streams, then either shows a search hint or hands the paged items to StateListScreen, which
 * hosts CitiPagingList. Each row is a CityItem, and tapping one passes its City back to the
 * caller's action.
 */
package ua.com.wl.presentation.screens.city_selector

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey

import com.ua.wl.lviv_croissants.R

import app.data.db.model.shop.City
import ua.com.wl.presentation.compose.common_view.SearchCityScreenInfoStub
import ua.com.wl.presentation.compose.state_screen.state_list_screen.StateListScreen
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle

@Composable
internal fun CitySelectorScreen(
    viewModel: CitySelectorFragmentVM, action: (City) -> Unit
) {
    // Collects the view model's paged city stream into lazily loaded items that the list indexes
    // by position.
    val pagingData = viewModel.cities.collectAsLazyPagingItems()
    // rememberSaveable keeps the refresh flag across configuration changes.
    val refreshing = rememberSaveable { mutableStateOf(false) }
    // On a pull, the flag becomes true only if no refresh load is already running. In that case a
    // refresh is requested and the flag is cleared straight away, not when the load finishes.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing.value, onRefresh = {
            refreshing.value =
                pagingData.loadState.refresh !is LoadState.Loading
            if (refreshing.value) {
                pagingData.refresh()
                refreshing.value = false
            }
        })

    val searchQuery = viewModel.searchQuery.collectAsState()
    // Length of the search query: a short non-empty query shows the search hint instead of the list
    val query = remember {
        // A null query counts as length 0, so null and empty take the same branch below.
        derivedStateOf { searchQuery.value?.length ?: 0 }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        // Length 1 or 2 shows the hint stub. Length 0 shows the full list with the "cities
        // unavailable" empty state. Length 3 or more shows search results with the empty-search
        // state.
        if (query.value < 3 && query.value != 0) SearchCityScreenInfoStub(
            modifier = Modifier
        )
        else {
            StateListScreen(
                emptyScreenMessage = if (query.value == 0) R.string.CITIES_ARE_UNAVAILABLE else R.string.SEARCH_NO_ITEMS,
                emptyScreenDrawable = if (query.value == 0) R.drawable.ic_stub_cities_are_anavailable else R.drawable.ic_empty_search,
                loadingState = {},
                isSearchStub = query.value > 0,
                pagingData = pagingData
            ) {
                // Remembered per action instance, so the list receives the same lambda across
                // recompositions until action itself changes.
                val action = remember(action) { { city: City -> action.invoke(city) } }
                CitiPagingList(pagingData, action)
            }
        }
        // Drawn last in the Box, so it sits above whichever branch was chosen.
        PullRefreshIndicator(
            refreshing = refreshing.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

@Composable
internal fun CitiPagingList(pagingData: LazyPagingItems<City>, action: (City) -> Unit) {
    val state: LazyListState = rememberLazyListState()
    // Bottom padding is 0 because each CityItem already adds 16dp below itself.
    val padding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
    val listModifier = Modifier.padding(16.dp).fillMaxWidth().wrapContentHeight()
    LazyColumn(
        modifier = listModifier.border(
            1.dp, colorResource(R.color.color_thirty), RoundedCornerShape(10.dp)
        ).background(
            colorResource(R.color.color_background_card_primary), RoundedCornerShape(10.dp)
        ), state = state, contentPadding = padding, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keying by city id keeps row identity stable as new pages arrive. pagingData[it] can
        // return null for a not-yet-loaded slot. The last row is the one whose index equals
        // itemCount - 1, for example index 4 of 5.
        items(count = pagingData.itemCount, key = pagingData.itemKey { city -> city.id }, itemContent = {
            val currentItem = pagingData[it]
            CityItem(currentItem, (it == pagingData.itemCount - 1), action)
        })
        // While the next page is loading, an empty trailing item is appended after the loaded
        // rows.
        if (pagingData.loadState.append is LoadState.Loading) item { Box() {} }
    }
}

@Composable
internal fun CityItem(city: City?, isLastItem: Boolean, onClick: (City) -> Unit) {
    val mainModifier = Modifier.padding(bottom = 16.dp).fillMaxWidth()
    // The click handler is remembered per city and callback, and does nothing when the row's city
    // is null.
    val onClickCity: () -> Unit = remember(city, onClick) {
        { city?.let { onClick.invoke(it) } }
    }

    Column(
        modifier = mainModifier.clickable(onClick = onClickCity),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            Text(
                text = city?.name ?: "",
                modifier = Modifier.padding(end = 16.dp).weight(1f, fill = true),
                textAlign = TextAlign.Start,
                style = primaryMediumStyle(fontWeight = FontWeight.Medium)
            )
            // The comparison with true also covers a null city, so the tick appears only when
            // isNative is explicitly true.
            if (city?.isNative == true) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_tick),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp, 24.dp),
                    tint = colorResource(id = R.color.color_branded)
                )
            }
        }
        // Every row except the last gets a divider, so no separator sits at the bottom edge of the
        // card.
        if (isLastItem.not()) Divider(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            thickness = 1.dp, color = colorResource(id = R.color.color_separator_small)
        )
    }
}
