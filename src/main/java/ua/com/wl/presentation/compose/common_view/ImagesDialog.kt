/*
 * Shows a full-screen black dialog for browsing a list of image URLs: a close icon at the top, a
 * swipeable slider filling the middle, and a dots indicator below it. One pager state drives both
 * the slider and the indicator. Every way of leaving the dialog reports the page being viewed, so
 * the caller can reopen it or sync another view to that page.
 */
package ua.com.wl.presentation.compose.common_view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.custom_view.DotsIndicator
import ua.com.wl.presentation.compose.custom_view.ImagesSlider

@Composable
fun ImagesDialog(
    images: List<String>,
    initialPage: Int = 0,
    onDismiss: (Int) -> Unit
) {
    // The page count lambda reads images.size, so the pager follows the current list length;
    // initialPage should be a valid index into images.
    val pagerState = rememberPagerState(initialPage) { images.size }

    // A back press or a tap outside the content reports the current page, the same as the close
    // icon. For example, opening at page 2, swiping twice and dismissing calls onDismiss(4).
    Dialog(
        onDismissRequest = { onDismiss(pagerState.currentPage) },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.Start)
                    .clickable {
                        onDismiss(pagerState.currentPage)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_nav_close),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(16.dp)
                        .size(24.dp),
                    tint = colorResource(id = R.color.color_text_primary)
                )
            }
            // weight(1f) gives the slider all height left over after the close row and the
            // indicator box. ContentScale.Fit shows each whole image without cropping.
            ImagesSlider(
                modifier = Modifier.weight(1f),
                pagerModifier = Modifier.fillMaxSize(),
                contentModifier = Modifier.fillMaxWidth().wrapContentHeight(),
                pagerState = pagerState,
                images = images,
                contentScale = ContentScale.Fit
            )
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.CenterHorizontally)
                    .background(
                        colorResource(id = R.color.color_branded).copy(alpha = 0.15f),
                        RoundedCornerShape(4.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // currentPage is read during composition, so the highlighted dot updates as the
                // user swipes.
                DotsIndicator(
                    Modifier.padding(8.dp),
                    images.size,
                    pagerState.currentPage,
                )
            }
        }
    }

}
