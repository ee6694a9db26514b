/*
 * Shows one remote image in a card with rounded top corners and square bottom corners, loaded
 * through Coil with a local drawable shown while loading and on failure. Zoom, transform gestures
 * and the tap callback are attached only when there is a URL to show, so an empty or missing URL
 * gives a static card that ignores taps.
 */
package ua.com.wl.presentation.compose.common_view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.utils.coilImageLoader
import ua.com.wl.presentation.compose.zoom_helper.rememberZoomState
import ua.com.wl.presentation.compose.zoom_helper.zoomable
import ua.com.wl.presentation.compose.zoom_helper.cancelled_behavior.ResetToOriginalPositionOnCancelledBehavior
import ua.com.wl.presentation.compose.zoom_helper.gesture_handler.TransformGestureHandler
import ua.com.wl.presentation.compose.zoom_helper.tap_handler.TapHandler
import ua.com.wl.presentation.compose.zoom_helper.touch_condition.OnDoubleTouchCondition

@Composable
fun ImageBlock(
    modifier: Modifier,
    imageUrl: String?,
    contentScale: ContentScale = ContentScale.Crop,
    colorFilter: ColorFilter? = null,
    @DrawableRes placeholder: Int = R.drawable.pic_no_image,
    onClick: (() -> Unit)?,
) {
    val context = LocalContext.current
    // The zoom state is remembered on every composition, even when zoom is not attached, so the
    // same state object survives recompositions when the URL switches between blank and non-blank.
    val state = rememberZoomState()

    Card(
        modifier = modifier.then(
            if (imageUrl.isNullOrBlank()) {
                Modifier
            } else {
                // onClick is passed through TapHandler, and the transform handler gets
                // ResetToOriginalPositionOnCancelledBehavior and OnDoubleTouchCondition; the
                // caller's modifier comes first through then, so its size and padding apply
                // outside the zoom layer.
                Modifier.zoomable(
                    zoomState = state,
                    TapHandler(
                        onTap = onClick
                    ),
                    TransformGestureHandler(
                        onCancelledBehavior = ResetToOriginalPositionOnCancelledBehavior(),
                        onCondition = OnDoubleTouchCondition()
                    ),
                )
            }
        ),
        shape = RoundedCornerShape(
            topStart = 10.dp,
            topEnd = 10.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        ),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.color_background_card_primary),
        )
    ) {
        // The request is built from the raw imageUrl, so a blank URL still reaches Coil and the
        // error drawable is what shows.
        val request = ImageRequest.Builder(context = context)
            .data(imageUrl)
            .build()
        // The same drawable serves as placeholder and error, so a slow load and a failed load look
        // the same; the white background shows through transparent images and any space the chosen
        // contentScale leaves empty.
        AsyncImage(
            model = request,
            contentDescription = null,
            imageLoader = coilImageLoader(context),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White, RectangleShape),
            placeholder = painterResource(id = placeholder),
            error = painterResource(id = placeholder),
            contentScale = contentScale,
            colorFilter = colorFilter
        )
    }
}
