/*
 * Shows a shop's info block above a fixed-height strip of rubric images, with all values observed
 * from RubricsFragmentVM. The shop, booking and pre-order flags and the rubric list come from
 * LiveData, while the current rubric index comes from a collected state. The image pager cannot be
 * swiped by the user and only scrolls to the index the view model publishes. The strip appears
 * only when at least one rubric has a non-blank image URL.
 */
package ua.com.wl.presentation.screens.offers.rubrics.rubrics_view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.common_view.ShopInfoBlock
import ua.com.wl.presentation.compose.utils.coilImageLoader
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragmentVM

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RubricsInfoBlock(
    viewModel: RubricsFragmentVM,
    toShop: () -> Unit,
    toDeliveryInfo: () -> Unit,
    toTakeawayInfo: () -> Unit
) {
    // The context is needed to build each ImageRequest and the image loader inside the pager.
    val context = LocalContext.current
    // observeAsState yields null until the LiveData first emits, so ShopInfoBlock can receive null
    // values.
    val shop by viewModel.shop.observeAsState()

    val isBookableValue by viewModel.isBookable.observeAsState()
    val isPreOrderAvailableValue by viewModel.isPreOrderAvailable.observeAsState()
    val rubrics by viewModel.rubrics.observeAsState()

    // Kept as a State object because its value is read in three places: the pager's initial page,
    // the effect key and the scroll target.
    val position = viewModel.rubricsPosition.collectAsState()
    // initialPage is used only when the state is first remembered, and later index changes go
    // through the LaunchedEffect. The page count is re-read from the lambda, so five rubrics give
    // five pages, and a null list gives three pages that show only the placeholder.
    val pager = rememberPagerState(initialPage = position.value, pageCount = { rubrics?.size ?: 3 })

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        ShopInfoBlock(
            shop = shop,
            isBookableValue = isBookableValue,

            isPreOrderAvailableValue = isPreOrderAvailableValue,
            toShop = toShop,
            toDeliveryInfo = toDeliveryInfo,
            toTakeawayInfo = toTakeawayInfo
        )

        // This is false when the list is null or every URL is null or blank, so rubrics with ""
        // and null hide the strip.
        val hasImage = rubrics?.any { !it.imageUrl.isNullOrBlank() } ?: false

        AnimatedVisibility(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            visible = hasImage) {

            // Keep the pager on the rubric position selected in the view model
            LaunchedEffect(key1 = position.value) { pager.scrollToPage(position.value) }

            // beyondViewportPageCount matches the page count, which keeps all off-screen pages
            // composed and their images requested. Because swiping is disabled, the view model's
            // position is the only thing that moves the pager.
            HorizontalPager(
                beyondViewportPageCount = rubrics?.size ?: 3,
                state = pager,
                contentPadding = PaddingValues(0.dp),
                pageSpacing = 0.dp,
                userScrollEnabled = false,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(125.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        color = colorResource(R.color.color_background_card_primary),
                        shape = RoundedCornerShape(8.dp)
                    )
            ) { index ->
                val imageUrl = rubrics?.getOrNull(index)?.imageUrl
                // The same painter is shown while an image loads and when loading fails.
                val placeholder = painterResource(R.drawable.ic_no_image_rubrics)
                // A real URL is cropped to fill the 125dp card, and a missing one shows the
                // placeholder scaled to fit.
                AsyncImage(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp))
                        .background(
                            color = colorResource(R.color.color_background_card_primary),
                            shape = RoundedCornerShape(8.dp)
                        ),
                    model = ImageRequest.Builder(context)
                        .data(imageUrl)
                        .build(),
                    contentDescription = null,
                    imageLoader = coilImageLoader(context = context),
                    placeholder = placeholder,
                    error = placeholder,
                    contentScale = if (!imageUrl.isNullOrBlank()) ContentScale.Crop else ContentScale.Fit
                )
            }
        }
    }
}
