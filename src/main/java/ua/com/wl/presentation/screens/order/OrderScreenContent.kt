/*
 * Draws the order screen body: a full-size box, padded by the given insets, filled with the
 * primary background and listening for pull-to-refresh gestures. Inside it, StateDetailScreen
 * chooses between the loader, retry and detail content from the current UiState. A refresh
 * indicator sits on top. Data flows one way from the passed states into the views, and a retry
 * flows back only by setting the view model's uiEvent to LOAD.
 */
package ua.com.wl.presentation.screens.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.navigation.NavController
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.db.entities.orders.order.Order
import ua.com.wl.presentation.compose.state_screen.state_detail_screen.StateDetailScreen
import ua.com.wl.presentation.screens.UiEvent
import ua.com.wl.presentation.screens.UiState

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderScreenContent(
    values: PaddingValues,
    pullRefreshState: PullRefreshState,
    uiState: State<UiState<Unit>>,
    viewModel: OrderFragmentVM,
    navController: NavController?,
    order: State<Order?>,
    refreshing: MutableState<Boolean>
) {
    Box(
        modifier = Modifier
            .padding(values)
            .fillMaxSize()
            .background(colorResource(id = R.color.color_background_primary))
            .pullRefresh(pullRefreshState)
    ) {
        // Retry writes the same LOAD event that the refresh action sends, so both paths reload
        // through the view model. The details get order.value, which may be null.
        StateDetailScreen(
            state = uiState.value,
            loaderContent = { Load.Default() },
            retryOperation = { viewModel.uiEvent.value = UiEvent.LOAD },
            detailContent = { OrderScreenDetails(order.value, viewModel.shopState.value, navController) },
        )

        // Declared after the state screen so it draws above it. It is visible only while
        // refreshing is true.
        PullRefreshIndicator(
            refreshing = refreshing.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
