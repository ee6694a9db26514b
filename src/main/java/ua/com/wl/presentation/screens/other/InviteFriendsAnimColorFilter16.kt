/*
 * Gives a Lottie layer a constant branded tint: source-in draws the stored color only where the
 * layer's pixels have alpha.
 */
package ua.com.wl.presentation.screens.other

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.airbnb.lottie.value.LottieFrameInfo

internal class InviteFriendsAnimColorFilter16(
    // packed Compose Color value
    private val colorBranded: Long
) : (LottieFrameInfo<ColorFilter>) -> ColorFilter {
    /**
     * The result does not depend on the frame; only the stored packed color, read as an unsigned
     * Long, sets the ARGB int.
     */
    override fun invoke(info: LottieFrameInfo<ColorFilter>): ColorFilter = PorterDuffColorFilter(
        /* color = */
        Color(colorBranded.toULong()).toArgb(),
        /* mode = */
        PorterDuff.Mode.SRC_IN
    )
}
