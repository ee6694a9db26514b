/*
 * Draws the shop detail screen inside a box with constraints. A state wrapper shows a shimmer, a
 * retry action or the content, depending on the UI state. The content is a scrolling column with
 * an image slider, a location block and tabs, sized to one screen height. The caller passes in
 * shared states: images and showImagesDialog drive both the slider's click handler and the
 * full-screen image dialog. pagerState links the slider and the dialog, so the dialog opens on the
 * current image and its callback moves the slider. A pull-refresh indicator is drawn on top.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.com.wl.analytics.Analytics
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.presentation.compose.common_view.ImagesDialog
import ua.com.wl.presentation.compose.custom_view.ImagesSlider
import ua.com.wl.presentation.compose.state_screen.state_detail_screen.StateDetailScreen
import ua.com.wl.presentation.screens.UiEvent
import ua.com.wl.presentation.screens.UiState
import ua.com.wl.presentation.screens.shop.shop_rewards.ShopRewardsModalBottomSheet
import ua.com.wl.presentation.screens.shop.shop_rewards.ShopRewardsUiEvents
import ua.com.wl.presentation.views.stub_utils.Screen

/**
 * Keeps every state and dependency as a constructor field, so invoke needs only the box scope as
 * its receiver.
 */
private class ShopScreenBoxContent(
    private val pullRefreshState: PullRefreshState,
    private val uiState: State<UiState<Unit>>,
    private val uiEvent: State<UiEvent>,
    private val viewModel: ShopFragmentVM,
    private val scrollState: ScrollState,
    private val pagerState: PagerState,
    private val analytics: Analytics,
    private val configurator: Configurator,
    private val images: MutableState<List<String>>,
    private val showImagesDialog: MutableState<Boolean>,
    private val shop: State<Shop>,
    private val scope: CoroutineScope,
    private val shopRewardsUiEvents: State<ShopRewardsUiEvents>,
    private val refreshing: MutableState<Boolean>,
) {
    /**
     * Must run inside a BoxWithConstraints, because it reads maxHeight from the scope and aligns
     * the indicator with the box's align modifier.
     */
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        val screenHeight = maxHeight

        // isGeoActive is true only while the current UI event is the GeoPosition shop event;
        // wrapper scrolling is off because the column below scrolls through scrollState.
        StateDetailScreen(
            uiState = uiState.value,
            isGeoActive = uiEvent.value is ShopUiEvent.GeoPosition,
            screenName = Screen.SHOP,
            contentScrollable = false,
            shimmer = shopShimmerLambda(),
            onRetry = shopScreenRetry(viewModel)
        ) {
            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                Arrangement.Top,
                Alignment.CenterHorizontally
            ) {
                // Fixing this column to the box's maxHeight makes the slider, location and tabs
                // fill exactly one screen inside the scrolling parent; a 700 dp box gives a 700 dp
                // block.
                Column(
                    Modifier
                        .height(screenHeight),
                    Arrangement.Top,
                    Alignment.CenterHorizontally
                ) {
                    // Images and placeholders share one modifier, so both are clipped to the same
                    // rounded corners.
                    val imagesModifier =
                        Modifier.fillMaxSize().clip(RoundedCornerShape(10))
                    // Padding comes before fillMaxWidth, so on a 360 dp wide box the slider is 328
                    // dp wide and 328/1.5 ≈ 219 dp tall; clicks are wired through
                    // imagesNoRippleClickable with the images and dialog-flag states.
                    val sliderModifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .aspectRatio(1.5f)
                        .imagesNoRippleClickable(true, analytics, images, showImagesDialog)
                    // The dialog below reads this same pagerState, so the page shown here decides
                    // which image the dialog opens on.
                    ImagesSlider(
                        modifier = sliderModifier,
                        imageModifier = imagesModifier,
                        placeholderModifier = imagesModifier,
                        pagerState = pagerState,
                        isEnableSwipe = true,
                        images = images.value
                    )
                    ShopLocationBlock(
                        Modifier.padding(horizontal = 16.dp),
                        shop.value, analytics
                    )
                    ShopTabsBlock(
                        analytics = analytics,
                        shop = shop.value,
                        configurator = configurator,
                        scrollState = scrollState,
                        selectedTab = viewModel.selectedTab
                    )
                }
                // The dialog is composed only while showImagesDialog is true and starts at the
                // slider's current page; its callback receives an image index.
                if (showImagesDialog.value) ImagesDialog(
                    images.value,
                    pagerState.currentPage
                ) { index ->
                    showImagesDialog.value = false
                    // The dialog is hidden first, then the pager is scrolled in a coroutine
                    // because scrollToPage suspends, so the slider lands on the index passed back.
                    scope.launch { pagerState.scrollToPage(index) }
                }
            }

            // The rewards sheet follows the current rewards UI event; its trailing lambda makes
            // the view model clear its database.
            ShopRewardsModalBottomSheet(shopRewardsUiEvents.value, viewModel = viewModel) {
                viewModel.clearDb()
            }
        }
        // Drawn after the state screen, so it sits on top at the box's top centre and reflects the
        // refreshing flag.
        PullRefreshIndicator(
            refreshing.value, pullRefreshState, Modifier.align(Alignment.TopCenter)
        )
    }
}
