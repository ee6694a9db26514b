/*
 * Shows a paged, searchable list of cities and hands the tapped one back through returnWithResult.
 * AuthCitySelectorFragmentScreen reads the view model's cities paging flow and its searchQuery
 * state. It uses the query length to choose between the list and a search hint stub, and wraps
 * both in pull-to-refresh. CitiPagingScreen lays the paged items out inside a bordered card and
 * adds a spinner while the next page loads. CityItem draws one row, with a tick for the current
 * city and a divider between rows.
 */
package ua.com.wl.presentation.screens.auth.city_selector

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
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

import ua.com.wl.dlp.data.db.entities.shop.City
import ua.com.wl.presentation.compose.common_view.SearchCityScreenInfoStub
import ua.com.wl.presentation.compose.state_screen.state_list_screen.StateListScreen
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.utils.pagingCoroutineContext

@Composable
fun AuthCitySelectorFragmentScreen(viewModel: AuthCitySelectorFragmentVM, returnWithResult: (City?) -> Unit) {
    // Pages are collected on pagingCoroutineContext, not on the default composition context.
    val pagingData = viewModel.cities.collectAsLazyPagingItems(pagingCoroutineContext)

    // rememberSaveable keeps the flag across configuration changes; it drives the
    // PullRefreshIndicator below.
    var refreshing by rememberSaveable { mutableStateOf(false) }

    val searchQuery = viewModel.searchQuery.collectAsState()

    // Only the query length matters here, and a null query counts as 0. Because derivedStateOf
    // notifies readers only when the derived value changes, editing "abc" to "abd" keeps the
    // length at 3 and does not recompose through this state.
    val query = remember {
        derivedStateOf {
            searchQuery.value?.length ?: 0
        }
    }

    // refresh() asks Paging to reload from a new source and returns, so the flag is set and
    // cleared within this one callback.
    val pullRefreshState = rememberPullRefreshState(refreshing = refreshing, onRefresh = {
        refreshing = true
        pagingData.refresh()
        refreshing = false
    })

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.color_background_primary), RectangleShape)
            .pullRefresh(pullRefreshState)
    ) {
        // The list is shown for an empty query or one of at least three characters
        if (query.value >= 3 || query.value == 0)
            // Worked cases: an empty query shows the list with CITIES_ARE_UNAVAILABLE as its empty
            // title. "Lvi" (length 3) shows the list with SEARCH_NO_ITEMS. "Lv" (length 2) shows
            // SearchCityScreenInfoStub instead. isDataPresent is true only while a query is typed.
            StateListScreen(
                titleId = if (query.value == 0) R.string.CITIES_ARE_UNAVAILABLE else R.string.SEARCH_NO_ITEMS,
                imageBackgroundId = if (query.value == 0) R.drawable.ic_stub_cities_are_anavailable else R.drawable.ic_empty_search,
                shimmer = {},
                isDataPresent = query.value > 0,
                pagingItems = pagingData,
                listContent = { CitiPagingScreen(pagingData, viewModel.cityId, returnWithResult) }
            )
        else
            SearchCityScreenInfoStub(Modifier)

        // Declared after the content inside the Box, so the indicator is drawn on top of the list
        // at its top centre.
        PullRefreshIndicator(refreshing = refreshing, state = pullRefreshState, modifier = Modifier.align(Alignment.TopCenter))
    }
}

@Composable
fun CitiPagingScreen(pagingData: LazyPagingItems<City>, currentCityId: Long, returnWithResult: (City?) -> Unit) {
    val state = rememberLazyListState()

    LazyColumn(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .border(1.dp, colorResource(id = R.color.color_thirty), RoundedCornerShape(size = 10.dp))
            .background(colorResource(R.color.color_background_card_primary), RoundedCornerShape(size = 10.dp)),
        state = state,
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keys come from city ids, so rows keep their identity as pages are appended. LazyColumn
        // requires unique keys, so two cities sharing an id would break the list.
        items(
            pagingData.itemCount,
            key = pagingData.itemKey { it.id }
        ) { index ->
            val city = pagingData[index]
            // The last flag uses the current itemCount, so when a new page is appended the former
            // last row gains its divider.
            CityItem(city, city?.id == currentCityId, index == pagingData.itemCount - 1, returnWithResult)
        }

        // Only append loading adds a trailing spinner item; a refresh in progress is not shown
        // inside this list.
        if (pagingData.loadState.append is LoadState.Loading) {
            item { CircularProgressIndicator() }
        }
    }
}

@Composable
fun CityItem(city: City?, currentCity: Boolean, last: Boolean, returnWithResult: (City?) -> Unit) {
    // The whole row is clickable and passes the city as it is, which can be null for a
    // not-yet-loaded item, so returnWithResult may receive null.
    Column(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth()
            .clickable(onClick = { returnWithResult(city) })
    ) {
        Row {
            Text(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .weight(1f),
                text = city?.name ?: "",
                style = primaryMediumStyle(FontWeight.Normal),
                textAlign = TextAlign.Start
            )

            // currentCity is true when the row's id equals the view model's cityId, marking the
            // selected city with a tinted tick.
            if (currentCity)
                Icon(
                    painter = painterResource(id = R.drawable.ic_tick),
                    modifier = Modifier.size(width = 24.dp, height = 24.dp),
                    contentDescription = null,
                    tint = colorResource(id = R.color.color_branded)
                )
        }

        // The last row has no divider, so the card ends without a trailing separator.
        if (!last)
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                thickness = 1.dp,
                color = colorResource(id = R.color.color_separator_small)
            )
    }
}
