/*
 * Paints a Lottie layer plain white on every frame; source-in keeps the layer's alpha, so its
 * shape and transparency stay and only the color changes.
 */
package ua.com.wl.presentation.screens.other

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.airbnb.lottie.value.LottieFrameInfo

internal object InviteFriendsAnimColorFilter17 : (LottieFrameInfo<ColorFilter>) -> ColorFilter {
    /**
     * The frame info is ignored, and as a singleton this needs no color argument.
     */
    override fun invoke(info: LottieFrameInfo<ColorFilter>): ColorFilter = PorterDuffColorFilter(
        /* color = */
        Color.White.toArgb(),
        /* mode = */
        PorterDuff.Mode.SRC_IN
    )
}
