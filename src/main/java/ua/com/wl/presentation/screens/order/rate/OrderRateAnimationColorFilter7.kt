/*
 * Builds a Lottie value callback that tints an animation layer with colorDark.
 */
package ua.com.wl.presentation.screens.order.rate

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.airbnb.lottie.value.LottieFrameInfo

internal class OrderRateAnimationColorFilter7(
    private val colorDark: Color
) : (LottieFrameInfo<ColorFilter>) -> ColorFilter {
    /**
     * The frame info goes unused and each call returns a new SRC_IN filter, which recolours the
     * layer but keeps its alpha.
     */
    override fun invoke(info: LottieFrameInfo<ColorFilter>) = PorterDuffColorFilter(
        colorDark.toArgb(),
        PorterDuff.Mode.SRC_IN
    )
}
