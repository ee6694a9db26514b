/*
 * Plays the bundled party_confetti Lottie animation across the whole available area.
 */
package ua.com.wl.presentation.screens.stories.story

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ua.wl.lviv_croissants.R

/**
 * The confetti drawn once over a story screen.
 */
@Composable
fun StoryUtils() {
    // The composition loads asynchronously and is null until it is ready; LottieAnimation draws
    // nothing until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.party_confetti))
    LottieAnimation(composition = composition, modifier = Modifier.fillMaxSize())
}
