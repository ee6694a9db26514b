package ua.com.wl.utils

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback

/**
 * Set color tint to a lottie view.
 * @param color with which lottie view will be tinted.
 * @param keyPath  the path of the lottie layers to be tinted.
 */
fun LottieAnimationView.applyTint(color: Int, keyPath: KeyPath) {
    // SRC_IN keeps each layer's alpha and replaces its colour, so the matched layers take the flat
    // tint while their shapes stay the same.
    addValueCallback(
        keyPath,
        LottieProperty.COLOR_FILTER,
        SimpleLottieValueCallback<ColorFilter> { PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
    )
}
