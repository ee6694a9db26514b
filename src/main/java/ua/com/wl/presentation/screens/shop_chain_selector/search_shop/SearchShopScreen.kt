/*
 * Draws the shop search screen in Compose. It shows a paged list of shops from
 * SearchShopFragmentVM that the user can pull to refresh. Once the location permissions are
 * granted and GPS is on, it starts location updates and writes each one into
 * viewModel.currentLocation. Tapping a shop does not navigate from here; it posts a SelectShop
 * event to viewModel.uiEvents for another part of the code to handle. SearchScreenInfoStub is the
 * picture and title that StateListScreen receives as its search stub.
 */
package ua.com.wl.presentation.screens.shop_chain_selector.search_shop

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.flow.collectLatest
import ua.com.wl.data.system.LocationClient
import ua.com.wl.presentation.compose.state_screen.state_list_screen.StateListScreen
import ua.com.wl.presentation.compose.text_style.greyMediumStyle
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.screens.shop_chain_selector.ui_event.ShopChainUiEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import ua.com.wl.utils.isGpsEnabled
import ua.com.wl.utils.locationPermissions
import ua.com.wl.utils.pagingCoroutineContext

@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
fun SearchShopScreen(
    viewModel: SearchShopFragmentVM,
    locationClient: LocationClient?
) {
    val context = LocalContext.current
    // The GPS state is read once, on first composition, and then kept across recompositions; it is
    // one of the keys of the effect below.
    val gpsEnabledState = remember { mutableStateOf(context.isGpsEnabled()) }
    val userLocation by viewModel.currentLocation.collectAsState()
    val multiplePermissionsState = rememberMultiplePermissionsState(
        permissions = locationPermissions.toList()
    )
    val searchQuery by viewModel.searchQuery.collectAsState()

    // Fill in the current location once permissions are granted and GPS is on
    LaunchedEffect(multiplePermissionsState.allPermissionsGranted, gpsEnabledState.value) {
        // The effect restarts only when its keys change. userLocation is not a key and is checked
        // only when the effect starts, so updates begin only if no location is known at that
        // moment.
        if ((userLocation.isNullOrBlank()) && multiplePermissionsState.allPermissionsGranted && gpsEnabledState.value) {
            // collectLatest keeps running while the effect is active, and each update overwrites
            // the value. For example, latitude 49.84 and longitude 24.03 become "49.84;24.03". If
            // locationClient is null, nothing is collected.
            locationClient?.locationUpdates?.collectLatest { location ->
                viewModel.currentLocation.value = "${location.latitude};${location.longitude}"
            }
        }
    }

    // Shop pages come from the view model's paging flow and are collected in
    // pagingCoroutineContext.
    val lazyPagingItems = viewModel.getShopPagingData.collectAsLazyPagingItems(pagingCoroutineContext)
    val uiEvents = viewModel.uiEvents
    // rememberSaveable lets the flag survive configuration changes.
    val refreshing = rememberSaveable { mutableStateOf(false) }
    val pullRefreshState =
        rememberPullRefreshState(
            refreshing = refreshing.value,
            onRefresh = {
                refreshing.value = true
                lazyPagingItems.refresh()
                refreshing.value = false
            }
        )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        // StateListScreen is given the query, the paging items, the empty-result message and the
        // info stub. The trailing lambda draws the loaded shops.
        StateListScreen(
            emptyScreenMessage = R.string.SEARCH_NO_ITEMS,
            emptyScreenDrawable = R.drawable.ic_empty_search,
            isSearchStub = true,
            isSearchScreen = true,
            searchQuery = searchQuery,
            searchScreenInfoStub = { SearchScreenInfoStub(Modifier.align(Alignment.Center)) },
            pagingData = lazyPagingItems
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // With Paging, reading an index can start loading the next page. A null item, such
                // as a placeholder, draws no row.
                items(lazyPagingItems.itemCount) { index ->
                    lazyPagingItems[index]?.let { shop ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { uiEvents.value = ShopChainUiEvent.SelectShop(shop.id.toLong()) }
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                        ) {
                            // A missing name is shown as empty text, and the address line is left
                            // out when the address is null.
                            Text(text = shop.name.orEmpty(), style = primaryMediumStyle())
                            shop.address?.let { Text(text = it, style = greyRegularStyle()) }
                        }
                    }
                }
            }
        }
        // The indicator is placed last in the Box, so it draws on top of the list.
        PullRefreshIndicator(
            refreshing = refreshing.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * The caller's modifier comes first, and the top padding is added after it, inside whatever
 * alignment the caller set.
 */
@Composable
fun SearchScreenInfoStub(modifier: Modifier) {
    Column(
        modifier = modifier.padding(top = 48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_stub_search_shop),
            contentDescription = null,
            modifier = Modifier.size(250.dp)
        )
        Text(
            text = stringResource(R.string.SEARCH_ESTABLISHMENTS_EMPTY_TITLE),
            modifier = Modifier.padding(
                start = 54.dp,
                top = 16.dp,
                end = 54.dp
            ),
            style = greyMediumStyle(FontWeight.Normal),
            textAlign = TextAlign.Center
        )
    }
}
