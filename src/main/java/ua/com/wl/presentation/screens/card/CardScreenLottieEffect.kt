/*
 * Suspend lambda that plays the loaded Lottie composition once from the start on the given
 * animatable.
 */
package ua.com.wl.presentation.screens.card

import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult

import kotlinx.coroutines.CoroutineScope

private class CardScreenLottieEffect(
    private val lottieAnimatable: LottieAnimatable,
    private val composition: LottieCompositionResult
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // While the composition result is still loading or has failed, value is null and no
        // animation starts.
        val composition = composition.value ?: return
        lottieAnimatable.animate(composition = composition, iterations = 1, initialProgress = 0f)
    }
}
