/*
 * Renders an image centred on a black full-screen box. Coil loads the image, which is fitted to
 * the width and can be zoomed. A saturation colour filter is applied to it. The same onClick goes
 * to the box's clickable and to the zoom modifier's TapHandler, so a tap on either one reaches the
 * caller's close action.
 */
package ua.com.wl.presentation.screens.image_view.image_zoom

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.utils.coilImageLoader
import ua.com.wl.presentation.compose.zoom_helper.rememberZoomState
import ua.com.wl.presentation.compose.zoom_helper.tap_handler.TapHandler
import ua.com.wl.presentation.compose.zoom_helper.zoomable

@Composable
fun ImageZoomScreen(
    image: String,
    saturation: Float,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // The zoom state is remembered here and handed to the zoomable modifier, so zoom and pan
    // survive recomposition of this screen.
    val imageZoomState = rememberZoomState()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black, RectangleShape)
            // click without ripple indication
            .composed {
                // composed gives this modifier its own composition scope, so remember can keep one
                // MutableInteractionSource across recompositions instead of making a new one each
                // time.
                then(
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true,
                        onClick = onClick
                    )
                )
            }
    ) {
        // Placeholder and error share one drawable, so a slow load and a failed load look the
        // same. The colour matrix is built from saturation: 0f turns the image fully grey, and 1f
        // leaves it as loaded.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(image)
                .build(),
            contentDescription = null,
            imageLoader = coilImageLoader(context),
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .wrapContentHeight()
                .zoomable(
                    zoomState = imageZoomState,
                    tapHandler = TapHandler(onTap = onClick)
                ),
            placeholder = painterResource(id = R.drawable.pic_no_image),
            error = painterResource(id = R.drawable.pic_no_image),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.colorMatrix(
                ColorMatrix().apply { setToSaturation(saturation) }
            )
        )
    }
}
