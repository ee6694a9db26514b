/*
 * Shows a looping Lottie phone-call animation inside a 97dp tinted circle. The composition is
 * loaded from a raw resource, and three fill layers are recoloured at draw time with colours taken
 * from the app's resources. Two of the fills get the dark colour and one gets the branded colour.
 */
package ua.com.wl.presentation.compose.common_view

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.ua.wl.lviv_croissants.R

@Composable
fun PhoneCallAnim(modifier: Modifier) {
    // The result is state that holds null until the raw file has been parsed, and
    // `LottieAnimation` draws nothing until then, so the circle can briefly appear empty.
    val composition = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.phone_call)
    )

    val colorDark = colorResource(R.color.color_anim_dark)
    val colorBranded = colorResource(R.color.color_branded)
    // Recolours the animation's fill layers to the app palette
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            keyPath = *arrayOf("Layer 1 Outlines", "Group 1", "Fill 1"),
            callback = { PorterDuffColorFilter(colorDark.toArgb(), PorterDuff.Mode.SRC_IN) },
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            keyPath = *arrayOf("Layer 1 Outlines", "Group 2", "Fill 1"),
            callback = { PorterDuffColorFilter(colorDark.toArgb(), PorterDuff.Mode.SRC_IN) },
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            keyPath = *arrayOf("Layer 1 Outlines", "Group 3", "Fill 1"),
            callback = { PorterDuffColorFilter(colorBranded.toArgb(), PorterDuff.Mode.SRC_IN) },
        ),
    )

    // `TopStart` has no effect on the animation, because the child sets its own `Center` alignment
    // below.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .size(97.dp)
            .background(
                color = colorResource(R.color.color_thirty),
                shape = CircleShape
            )
    ) {
        // The 8dp padding leaves an 81dp area. `ContentScale.Fit` scales the animation into it
        // without changing its aspect ratio. `IterateForever` keeps it looping for as long as it
        // is composed.
        LottieAnimation(
            composition = composition.value,
            iterations = LottieConstants.IterateForever,
            dynamicProperties = dynamicProperties,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.Center),
        )
    }
}
