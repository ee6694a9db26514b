/*
 * Shows the purchases area as a horizontal pager with one page for the retail template and two
 * pages otherwise. The current page is written back to the view model's pageState, and that state
 * also supplies the page the pager starts on. Tab clicks launch animated scrolls in a coroutine
 * scope tied to this composition. Each page shows either the orders list or the pre-orders list,
 * both sharing the same view model and navController.
 */
package ua.com.wl.presentation.screens.purchases

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.launch
import ua.com.wl.data.properties.Template
import ua.com.wl.presentation.compose.common_view.LoginWithoutRegistration
import ua.com.wl.presentation.compose.custom_view.TabLayout
import ua.com.wl.presentation.screens.purchases.orders.OrdersScreen
import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersScreen

@Composable
fun PurchasesScreen(
    viewModel: PurchasesFragmentVM,
    navController: NavController,
    isLogWithoutRegistration: Boolean
) {
    val isRetail = viewModel.configurator.template == Template.RETAIL
    // The retail template gets a single page, so the tab row below is skipped and swiping is
    // turned off; otherwise page 0 is orders and page 1 is pre-orders.
    val pageCount = if (isRetail) 1 else 2
    // This is used only as the pager's initial value, so it restores the last page when the screen
    // is rebuilt, but later emissions do not move the pager.
    val initialPage = viewModel.pageState
        .collectAsState().value

    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { pageCount }
    )
    val scope = rememberCoroutineScope()
    // Keyed on currentPage, so every page change, whether from a swipe or a tab click, is emitted
    // to pageState.
    LaunchedEffect(pagerState.currentPage) {
        viewModel.pageState.emit(pagerState.currentPage)
    }
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(bottom = 56.dp)) {
        if (!isRetail)
            TabLayout(
                modifier = Modifier.padding(top = 16.dp, start = 16.dp, end = 16.dp),
                selectedTab = pagerState.currentPage,
                firstTabTextRes = R.string.PURCHASES,
                secondTabTextRes = R.string.ORDERS,
                onFirstTabClick = {
                    scope.launch {
                        pagerState.animateScrollToPage(it)
                    }
                },
                onSecondTabClick = {
                    scope.launch {
                        pagerState.animateScrollToPage(it)
                    }
                }
            )
        // Setting beyondViewportPageCount to pageCount keeps every page composed even while it is
        // off-screen.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.padding(top = 12.dp),
            beyondViewportPageCount = pageCount,
            userScrollEnabled = !isRetail
        ) { page ->
            when {
                // This is checked before the page index, so when isLogWithoutRegistration is true
                // every page shows the login prompt, and its click signs out.
                isLogWithoutRegistration -> {
                    LoginWithoutRegistration(
                        onClick = {
                            viewModel.signOut()
                        }
                    )
                }
                page == 0 -> {
                    OrdersScreen(
                        viewModel = viewModel,
                        navController = navController
                    )
                }
                page == 1 -> {
                    PreOrdersScreen(
                        viewModel = viewModel,
                        navController = navController
                    )
                }
            }
        }
    }
}
