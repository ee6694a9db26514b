/*
 * Shows a horizontally swipeable pager of remote images loaded with Coil, with optional automatic
 * advancing and an optional dot indicator overlaid at the bottom center. The caller owns the
 * PagerState, and the auto-scroll effect, the pager and the dots all read it, so they stay in
 * step. Each image shows the same drawable while loading and on error.
 */
package ua.com.wl.presentation.compose.custom_view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.delay
import ua.com.wl.presentation.compose.utils.coilImageLoader

@Composable
internal fun ImagesSlider(
    modifier: Modifier,
    pagerModifier: Modifier,
    contentModifier: Modifier,
    pagerState: PagerState,
    isAutoScroll: Boolean = false,
    interval: Long = 3000L,
    isDotsIndicator: Boolean = false,
    images: List<String>,
    contentScale: ContentScale = ContentScale.Crop
) {
    val context = LocalContext.current
    val count = images.size
    // Keyed on currentPage, so every page change, including a manual swipe, cancels the pending
    // delay and starts a fresh interval. Turning isAutoScroll off cancels it too.
    LaunchedEffect(pagerState.currentPage, isAutoScroll) {
        if (isAutoScroll) {
            delay(interval)
            // Wraps past the end: with 3 images on page 2, 3 > lastIndex 2 gives page 0, while
            // page 1 goes to page 2.
            val newPage = if (pagerState.currentPage + 1 > images.lastIndex) 0 else pagerState.currentPage + 1
            pagerState.animateScrollToPage(newPage)
        }
    }
    Box(
        modifier = modifier
    ) {
        // Setting beyondViewportPageCount to the list size keeps every page composed, so all
        // images start loading up front instead of when swiped into view.
        HorizontalPager(
            state = pagerState,
            modifier = pagerModifier,
            beyondViewportPageCount = images.size
        ) { page ->
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(images[page])
                    .build(),
                contentDescription = null,
                imageLoader = coilImageLoader(context),
                modifier = contentModifier,
                placeholder = painterResource(R.drawable.pic_no_image),
                error = painterResource(R.drawable.pic_no_image),
                contentScale = contentScale
            )
        }
        // The indicator is skipped for an empty list even when requested.
        if (isDotsIndicator && count != 0) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 8.dp)
                    .background(
                        colorResource(R.color.color_branded).copy(
                            alpha = 0.15f
                        ), shape = RoundedCornerShape(4.dp)
                    )
            ) {
                // The selected dot follows currentPage, so it moves with swipes and auto-scroll
                // alike.
                DotsIndicator(
                    modifier = Modifier.padding(all = 8.dp),
                    totalDots = count,
                    selectedIndex = pagerState.currentPage,
                    dotSize = 4.dp,
                    spaceBetweenDots = 4.dp
                )
            }
        }
    }
}
