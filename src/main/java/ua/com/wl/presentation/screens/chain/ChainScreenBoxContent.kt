/*
 * Shows the chain detail screen inside a box with constraints. It hands the current UI state to
 * StateDetailScreen, along with a retry action that sets the view model's event to LOAD, shimmer
 * preview data and the static content. The static content is a scrolling column whose first block
 * is exactly one screen tall and holds an auto-scrolling image slider, the chain's thumbnail and
 * name, and the tabs block. Tapping the slider opens an images dialog, and the page chosen there
 * scrolls the slider back to that page. The caller owns every state passed in, so the pull-refresh
 * indicator reads the same refreshing flag that refresh toggles.
 */
package ua.com.wl.presentation.screens.chain

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.com.wl.dlp.data.db.entities.shop.Chain
import ua.com.wl.presentation.compose.common_view.ImagesDialog
import ua.com.wl.presentation.compose.custom_view.ImagesSlider
import ua.com.wl.presentation.compose.state_screen.state_detail_screen.StateDetailScreen
import ua.com.wl.presentation.compose.text_style.primaryXLargeStyle
import ua.com.wl.presentation.compose.utils.coilImageLoader
import ua.com.wl.presentation.screens.UiEvent
import ua.com.wl.presentation.screens.UiState

/**
 * Must run inside a BoxWithConstraints, because it reads maxHeight and aligns the indicator within
 * that box.
 */
@Composable
internal fun BoxWithConstraintsScope.ChainScreenBoxContent(
    pullRefreshState: PullRefreshState,
    uiState: State<UiState<Unit>>,
    viewModel: ChainFragmentVM,
    scrollState: ScrollState,
    pagerState: PagerState,
    navController: NavController,
    images: MutableState<List<String>>,
    showImagesDialog: MutableState<Boolean>,
    context: Context,
    chain: State<Chain?>,
    coroutineScope: CoroutineScope,
    refreshing: MutableState<Boolean>
) {
    // This is the box's maximum height, taken once so the first block of the scroll column can be
    // exactly one screen tall.
    val screenHeight: Dp = maxHeight

    StateDetailScreen(
        uiState = uiState.value,
        retry = {
            viewModel.uiEvent.value = UiEvent.LOAD
        },
        shimmerData = ChainScreenShimmerPreview,
        staticData = {
            Column(modifier = Modifier
                .fillMaxSize()
                .verticalScroll(state = scrollState)) {
                // Inside verticalScroll the height is otherwise unbounded, so this fixed height
                // makes the slider, header row and tabs share one screen.
                Column(modifier = Modifier
                    .height(screenHeight)) {
                    // The outer 16dp padding comes before fillMaxWidth, so a 360dp-wide box gives
                    // a 328dp-wide slider, which aspectRatio(1.5f) makes about 218.7dp tall.
                    ImagesSlider(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth()
                            .aspectRatio(1.5f)
                            .clickable(
                                indication = null,
                                interactionSource = remember {
                                    // The source is remembered so it survives recomposition, and
                                    // with indication set to null a tap shows no ripple.
                                    MutableInteractionSource()
                                }
                        ) {
                            // Without images the tap does nothing, so the dialog never opens with
                            // an empty list.
                            if (images.value.isNotEmpty()) {
                                showImagesDialog.value = true
                            }
                        },
                        indicatorsModifier = Modifier.fillMaxSize().clip(
                            RoundedCornerShape(10.dp)),
                        countIndicatorModifier = Modifier.fillMaxSize().clip(
                            RoundedCornerShape(10.dp)),
                        pagerState = pagerState,
                        showImagesCount = false,
                        images = images.value,
                        autoScroll = true
                    )
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 0.dp)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The same no-image drawable is used as both the placeholder and the error
                        // image, and while chain is null the request data is null.
                        AsyncImage(
                            model = ImageRequest
                                .Builder(
                                    context = context
                                ).data(
                                    chain.value?.thumbImageUrl
                                ).build(),
                            imageLoader = coilImageLoader(context),
                            modifier = Modifier
                                .size(40.dp)
                                .clip(RoundedCornerShape(4.dp)),
                            placeholder = painterResource(id = R.drawable.pic_no_image),
                            error = painterResource(id = R.drawable.pic_no_image),
                            contentScale = ContentScale.Crop
                        )
                        // weight(1f) gives the name all the row width left after the 40dp
                        // thumbnail, and a null chain or name shows empty text.
                        Text(
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .weight(1f),
                            text = chain.value?.name ?: "",
                            textAlign = TextAlign.Start,
                            style = primaryXLargeStyle(fontWeight = FontWeight.Normal)
                        )
                    }
                    // The tabs get the same scrollState as the outer column, as well as the view
                    // model's shops.
                    ChainTabsBlock(
                        chain.value,
                        scrollState,
                        navController,
                        viewModel.shops
                    )
                }
                // Only the slider tap sets this flag, and only the dialog's callback clears it.
                if (showImagesDialog.value) {
                    // The dialog opens at the slider's current page, and its callback gets the
                    // page to return to.
                    ImagesDialog(
                        images.value,
                        pagerState.currentPage,
                        { page: Int ->
                            coroutineScope.launch {
                                // scrollToPage suspends, so it runs in the passed scope rather
                                // than in the callback itself.
                                pagerState.scrollToPage(page)
                            }
                            // This is cleared straight after the launch, so the dialog closes
                            // without waiting for the scroll to finish.
                            showImagesDialog.value = false
                        }
                    )
                }
            }
        }
    )
    // It is placed after StateDetailScreen so that it draws on top, centred at the top of the box.
    PullRefreshIndicator(refreshing.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
}
