package ua.com.wl.presentation.screens.order.rate

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.airbnb.lottie.value.LottieFrameInfo

/**
 * Stateless, so one shared object serves every layer; SRC_IN recolours the layer with Color.DarkGray
 * while keeping its alpha.
 */
internal object OrderRateAnimationDefaultColorFilter : (LottieFrameInfo<ColorFilter>) -> ColorFilter {
    override fun invoke(info: LottieFrameInfo<ColorFilter>) = PorterDuffColorFilter(
        Color.DarkGray.toArgb(),
        PorterDuff.Mode.SRC_IN
    )
}
