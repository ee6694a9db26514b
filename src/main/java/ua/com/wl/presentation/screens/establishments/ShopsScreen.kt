/*
 * Shows the establishment list from the view model's shops, UI state and profile LiveData and its
 * filtered-city StateFlow, and on each recomposition picks one of: shimmer placeholder, error
 * screen, scrollable list with a filter button, or a no-connection notice. Pull-to-refresh and the
 * error screen's retry only write UiEvent.LOAD into the view model's uiEvent, and this screen then
 * reacts to the states the view model publishes. Taps navigate through the generated
 * EstablishmentsFragmentDirections.
 */
package ua.com.wl.presentation.screens.establishments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import ua.com.wl.dlp.data.db.entities.consumer.profile.Profile
import ua.com.wl.presentation.compose.common_view.NoInternetConnection
import ua.com.wl.presentation.compose.common_view.ShopInfo
import ua.com.wl.presentation.compose.state_screen.state_detail_screen.ErrorStateDetailScreen
import ua.com.wl.presentation.screens.UiEvent
import ua.com.wl.presentation.screens.UiState
import ua.com.wl.presentation.views.map_screen_utils.filterButton

@Composable
fun ShopsScreen(
    viewModel: EstablishmentsFragmentVM,
    navController: NavController?,
    hasInternet: Boolean?,
) {
    val shops by viewModel.shops.observeAsState()
    val uiState by viewModel.uiState.observeAsState()
    val profile: Profile? by viewModel.profile.observeAsState()
    val filteredCityId by viewModel.filteredCityId.collectAsState()
    // rememberSaveable keeps this flag across configuration changes; the refresh callback sets it
    // back to false right after posting the load request.
    var refreshing by rememberSaveable { mutableStateOf(false) }
    val pullRefreshState =
        rememberPullRefreshState(refreshing = refreshing, onRefresh = {
            refreshing = true
            viewModel.uiEvent.value = UiEvent.LOAD
            refreshing = false
        })

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        // Branches are checked in order, so loading wins over failure and failure over data. The
        // list also shows when the state is not a success but shops already holds items, such as
        // data left from an earlier load.
        if (uiState?.isLoading == true) ShopsScreenShimmer()
        else if (uiState?.isFailure == true)
            ErrorStateDetailScreen(uiState, true,
                onClickTryAgain = { viewModel.uiEvent.value = UiEvent.LOAD })
        else if (uiState?.isSuccess == true || !shops.isNullOrEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                shops?.forEach { shop ->
                    ShopInfo(modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .clickable {
                            // Each card passes its own shop's id to the shop destination; with a
                            // null navController the tap does nothing.
                            navController?.navigate(
                                EstablishmentsFragmentDirections.actionShop(shop.id)
                            )
                        }, shop = shop)
                }
                // Extra space at the end so the last card can scroll clear of the filter button
                // overlaid at the bottom-end corner.
                Spacer(modifier = Modifier.height(60.dp))
            }
            filterButton(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp)
                    .clickable {
                        // The city falls back from the active filter to the profile's city, then
                        // to -1. With no filter and a profile city of 5 the filter screen gets 5;
                        // with neither it gets -1.
                        val cityId = filteredCityId ?: profile?.cityId ?: -1
                        navController?.navigate(EstablishmentsFragmentDirections.actionFilter(cityId))
                    })
        } else {
            // Only an explicit false shows the notice. With hasInternet null or true and no data,
            // the Box holds just the refresh indicator.
            if (hasInternet == false) {
                NoInternetConnection()
            }
        }
        // Placed last in the Box so it draws above whichever branch was chosen.
        PullRefreshIndicator(
            refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter)
        )
    }
}
