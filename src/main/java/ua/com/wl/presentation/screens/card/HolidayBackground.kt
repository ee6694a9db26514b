/*
 * Draws a seasonal background inside a BoxScope when the holiday flag is set. It stacks a cropped
 * winter image and a half-transparent Lottie overlay, both centred. The overlay follows the
 * progress of the given LottieAnimatable, such as one that CardScreenLottieEffect plays once. With
 * the flag off it draws nothing.
 */
package ua.com.wl.presentation.screens.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation

import com.ua.wl.lviv_croissants.R

private class HolidayBackground(
    private val isHolidays: Boolean,
    private val lottieAnimatable: LottieAnimatable
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope): Unit = with(scope) {
        // Returning here leaves the box empty, so the image and the animation are never composed.
        if (!isHolidays) return
        // The image is centred and held at a 2.16:1 ratio, so a 360-wide slot gets about 167 in
        // height, and it is cropped to fill that frame.
        Image(
            painter = painterResource(id = R.drawable.background_winter),
            contentDescription = null,
            modifier = Modifier.aspectRatio(2.16f).align(Alignment.Center),
            contentScale = ContentScale.Crop
        )
        // Progress is passed as a lambda, so each frame reads the animatable's current value
        // instead of a value captured at composition.
        LottieAnimation(
            composition = lottieAnimatable.composition,
            progress = { lottieAnimatable.progress },
            modifier = Modifier.fillMaxSize().align(Alignment.Center).alpha(0.5f)
        )
    }
}
