/*
 * Two composables each load a Lottie animation from a raw resource, recolor chosen shapes inside
 * it through dynamic properties, and play it in an endless loop. Colors come from app color
 * resources during composition, are turned into ARGB ints, and are wrapped in PorterDuff SRC_ATOP
 * color filters that the Lottie renderer applies to the fills and strokes each key path addresses.
 * The key path strings must match the layer, group and content names stored in the animation
 * files, so renaming shapes in those files can leave them untinted with no compile error. Both
 * functions follow the same order: resolve colors, remember the composition, remember the property
 * set, then pass everything to LottieAnimation with the caller's modifier.
 */
package ua.com.wl.presentation.screens.other

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.ua.wl.lviv_croissants.R

/**
 * Plays the invite_friends animation forever, painting the listed shapes in the branded color
 * except one whose filter is cleared. The caller's modifier alone decides size and placement,
 * since nothing is added to it here. Every rememberLottieDynamicProperty call is unconditional,
 * and Compose needs that: remembered values are matched by call position, so moving one of these
 * calls behind an if, or reordering them between recompositions, would pair remembered state with
 * the wrong key path.
 */
@Composable
fun InviteFriendsAnim(modifier: Modifier) {

    // Read through colorResource, so the value follows the current resource configuration, such as
    // a night-mode variant of the color, and is read again whenever this function recomposes.
    val color: Color = colorResource(R.color.color_branded)
    // The composition loads asynchronously and the delegated value is null until it is ready;
    // LottieAnimation draws nothing for a null composition, so the first frames are blank rather
    // than an error.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.invite_friends))

    // Each entry pairs COLOR_FILTER with a key path of layer, group, optional nested group and a
    // final fill or stroke name; paths such as Layer 1, Group 18, Group 11 reach groups nested
    // inside another group. SRC_ATOP keeps the shape's alpha and replaces its color: an opaque
    // brand color over a fill drawn at 50% alpha gives the brand color at 50% alpha, so fades and
    // soft edges survive the recolor. The last entry returns null instead of a filter, so that
    // fill is drawn with no color filter and keeps the color stored in the animation.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 8", "Group 24", "Fill 1"
        ) { PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 7", "Group 19", "Fill 1"
        ) { PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 7", "Group 21", "Fill 1"
        ) { PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 7", "Group 22", "Fill 1"
        ) { PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 6", "Group 16", "Fill 1"
        ) { PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 6", "Group 18", "Fill 1"
        ) { PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 6", "Group 19", "Fill 1"
        ) { PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 5", "Group 1", "Stroke 1"
        ) { PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 4", "Group 3", "Fill 1"
        ) { PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 11", "Fill 1"
        ) { PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 12", "Fill 1"
        ) { PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 2", "Fill 1"
        ) { PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 3", "Fill 1"
        ) { PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 18", "Group 11", "Fill 1"
        ) { PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 18", "Group 12", "Fill 1"
        ) { PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 18", "Group 13", "Fill 1"
        ) { PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 14", "Fill 1"
        ) { null }
    )

    // IterateForever restarts the animation each time it ends, with no final frame. The key paths
    // are resolved against the loaded composition, so a path naming no layer or group in
    // invite_friends changes nothing on screen.
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = LottieConstants.IterateForever,
        dynamicProperties = dynamicProperties
    )

}


/**
 * Plays the referral_system animation forever with a two-tone scheme: one block of key paths gets
 * the branded color, a larger block of outlines and fills gets the darker animation color, and a
 * final block gets a filter built from Color.Unspecified. The call-order rule described for
 * InviteFriendsAnim holds here too: this long list of remembered properties must stay
 * unconditional and keep a stable order across recompositions.
 */
@Composable
fun ReferralSystemAnim(modifier: Modifier) {

    // Used only by the first block of entries, all of which end in Fill 1, so the branded tone
    // lands on filled areas rather than outlines.
    val colorBranded: Color = colorResource(R.color.color_branded)
    // Used by the second block, which covers most Stroke 1 contents. Layer 2 Group 1 and Layer 2
    // Group 2 each list a stroke and a fill as separate entries, because a key path ends at one
    // content item and each item needs its own filter.
    val colorAnimDark = colorResource(R.color.color_anim_dark)
    // Color.Unspecified is the Compose marker for no color set, not a color resource; its toArgb
    // result is what every filter in the final block of entries receives.
    val colorTransparent = Color.Unspecified
    // Loaded from the raw referral_system resource and, as in InviteFriendsAnim, null until
    // loading finishes.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.referral_system))

    // Entries are grouped by color rather than by layer, so one layer can appear in all three
    // blocks: Layer 4 has Group 1, Group 1 in the branded block, Group 2 stroke in the dark block,
    // and Group 3 fill with the Unspecified filter. To recolor a shape, find its full key path in
    // the list and change which color its lambda uses, keeping the exact layer and group names
    // from the file. The trailing comma after the last entry is allowed in Kotlin argument lists.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 7", "Group 2", "Fill 1"
        ) { PorterDuffColorFilter(colorBranded.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 7", "Group 3", "Fill 1"
        ) { PorterDuffColorFilter(colorBranded.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 5", "Group 4", "Fill 1"
        ) { PorterDuffColorFilter(colorBranded.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 4", "Group 1", "Group 1", "Fill 1"
        ) { PorterDuffColorFilter(colorBranded.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 4", "Group 4", "Fill 1"
        ) { PorterDuffColorFilter(colorBranded.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 4", "Fill 1"
        ) { PorterDuffColorFilter(colorBranded.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 20", "Fill 1"
        ) { PorterDuffColorFilter(colorBranded.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 1", "Group 1", "Fill 1"
        ) { PorterDuffColorFilter(colorBranded.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 1", "Group 2", "Fill 1"
        ) { PorterDuffColorFilter(colorBranded.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 1", "Group 5", "Fill 1"
        ) { PorterDuffColorFilter(colorBranded.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 1", "Group 7", "Fill 1"
        ) { PorterDuffColorFilter(colorBranded.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 1", "Group 10", "Fill 1"
        ) { PorterDuffColorFilter(colorBranded.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 1", "Group 13", "Fill 1"
        ) { PorterDuffColorFilter(colorBranded.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 1", "Group 17", "Fill 1"
        ) { PorterDuffColorFilter(colorBranded.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 2", "Group 5", "Fill 1"
        ) { PorterDuffColorFilter(colorBranded.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 2", "Group 6", "Fill 1"
        ) { PorterDuffColorFilter(colorBranded.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 2", "Group 1", "Fill 1"
        ) { PorterDuffColorFilter(colorBranded.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 7", "Group 1", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 6", "Group 1", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 5", "Group 2", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 4", "Group 2", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 3", "Group 1", "Fill 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 3", "Group 2", "Fill 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 1", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 1", "Fill 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 2", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 2", "Fill 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 3", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 5", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 6", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 7", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 8", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 9", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 10", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 11", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 12", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 13", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 14", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 15", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 16", "Fill 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 18", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 2", "Group 19", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 1", "Group 3", "Fill 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 1", "Group 8", "Fill 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 1", "Group 12", "Fill 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 1", "Group 14", "Fill 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 1", "Group 15", "Fill 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 2", "Group 2", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 2", "Group 7", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 2", "Group 8", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 2", "Group 9", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 2", "Group 10", "Stroke 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 2", "Group 11", "Fill 1"
        ) { PorterDuffColorFilter(colorAnimDark.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 4", "Group 3", "Fill 1"
        ) { PorterDuffColorFilter(colorTransparent.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 1", "Group 9", "Fill 1"
        ) { PorterDuffColorFilter(colorTransparent.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 1", "Group 11", "Fill 1"
        ) { PorterDuffColorFilter(colorTransparent.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 2", "Group 3", "Fill 1"
        ) { PorterDuffColorFilter(colorTransparent.toArgb(), PorterDuff.Mode.SRC_ATOP) },
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            "Layer 1", "Group 2", "Group 4", "Fill 1"
        ) { PorterDuffColorFilter(colorTransparent.toArgb(), PorterDuff.Mode.SRC_ATOP) },
    )

    // Same playback as InviteFriendsAnim: looping forever, sized and placed only by the caller's
    // modifier, and blank until the composition finishes loading.
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = LottieConstants.IterateForever,
        dynamicProperties = dynamicProperties
    )
}
