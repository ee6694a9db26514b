/*
 * Builds a Lottie value callback that paints an animation layer in colorBranded.
 */
package ua.com.wl.presentation.screens.order.rate

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.airbnb.lottie.value.LottieFrameInfo

internal class OrderRateAnimationColorFilter4(
    private val colorBranded: Color
) : (LottieFrameInfo<ColorFilter>) -> ColorFilter {
    /**
     * The frame argument is unused, so the colour never changes over the animation; SRC_IN keeps
     * the layer's shape and transparency.
     */
    override fun invoke(info: LottieFrameInfo<ColorFilter>) = PorterDuffColorFilter(
        colorBranded.toArgb(),
        PorterDuff.Mode.SRC_IN
    )

}
