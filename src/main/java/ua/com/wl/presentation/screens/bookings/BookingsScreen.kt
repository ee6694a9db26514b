/*
 * Shows the user's bookings as a paged list with pull-to-refresh. The view model supplies a paging
 * flow, collected here into LazyPagingItems, along with the time-format setting and the shop-chain
 * flag that each BookingItem row receives. StateListScreen is given the empty-state title and
 * drawable, the shimmer placeholder and the paging items, and the LazyColumn is its content.
 * Tapping a row navigates with BookingsFragmentDirections.Booking for that booking's id, and a
 * PullRefreshIndicator is layered over the list in the same Box.
 */
package ua.com.wl.presentation.screens.bookings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.state_screen.isAppendLoading
import ua.com.wl.presentation.compose.state_screen.state_list_screen.StateListScreen
import ua.com.wl.utils.pagingCoroutineContext

@Composable
fun BookingsScreen(
    viewModel: BookingsFragmentVM,
    navController: NavController?
) {
    // ViewModel
    val bookings = viewModel.bookingsFlow.collectAsLazyPagingItems(pagingCoroutineContext)
    // The format setting is read once per composition and passed to every row, so rows do not
    // query the settings themselves.
    val is12HourFormat = viewModel.timeFormatSettings.is12HourFormat()

    // Pull to refresh
    val pullRefreshDataLoad = rememberSaveable {
        mutableStateOf(false)
    }
    val pullRefreshState = rememberPullRefreshState(
        refreshing = pullRefreshDataLoad.value,
        onRefresh = {
            pullRefreshDataLoad.value = true
            bookings.refresh()
            pullRefreshDataLoad.value = false
        }
    )
    Box(
        Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        StateListScreen(
            R.string.NO_RESERVATIONS_TITLE,
            R.drawable.ic_stub_empty_bookings,
            {
                BookingsScreenShimmer()
            },
            pagingItems = bookings
        ) {
            LazyColumn(
                Modifier
                    .padding(top = 12.dp, bottom = 12.dp)
                    .fillMaxSize(),
                state = rememberLazyListState(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Keys come from bookingId, so rows keep their remembered state when pages reload,
                // and Compose's lazy list throws if two bookings share an id. bookings[index]
                // returns null for a placeholder, and then no row is emitted. The lookup also
                // signals Paging that this position was reached, which lets further pages load.
                items(
                    bookings.itemCount,
                    bookings.itemKey { it.bookingId }
                ) { index ->
                    bookings[index]?.let { booking ->
                        BookingItem(
                            Modifier
                                .padding(horizontal = 16.dp, vertical = 4.dp)
                                .clickable(
                                    interactionSource = remember {
                                        // This source is remembered per row, and with indication
                                        // set to null a tap shows no ripple.
                                        MutableInteractionSource()
                                    },
                                    indication = null
                                ) {
                                    // When navController is null, the tap does nothing.
                                    navController?.navigate(
                                        BookingsFragmentDirections.Booking(booking.bookingId, false)
                                    )
                                },
                            booking,
                            is12HourFormat,
                            viewModel.isShopChainSupported
                        )
                    }
                }
                // Paging loader
                if (bookings.loadState.isAppendLoading) {
                    // This extra trailing item sits below the loaded rows and exists only while
                    // isAppendLoading is true.
                    item {
                        CircularProgressIndicator()
                    }
                }
            }
        }
        // The indicator is declared after StateListScreen so it draws above the list, centred at
        // the top of the Box.
        PullRefreshIndicator(
            refreshing = pullRefreshDataLoad.value,
            state = pullRefreshState,
            Modifier.align(Alignment.TopCenter)
        )
    }
}
