/*
 * Renders one story page that pairs a looping, recolored vector animation with a rounded info
 * panel about a friend and any reward. The screen composable stacks the animation above the panel
 * in a column and layers AcceptReward over both inside a Box. The animation composable loads a raw
 * Lottie resource and overrides the fill and stroke colors of chosen layers with two app color
 * resources, so the artwork takes those colors instead of the ones stored in the file. The info
 * panel reads bonus and cashback values from BusinessInfoPrefs and picks a friend's name out of
 * the story's info by the current page position; these values decide which reward tiles appear and
 * how they are aligned. No state is kept here: every value is recomputed from the parameters on
 * each recomposition.
 */
package ua.com.wl.presentation.screens.stories.story

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.db.entities.story.Story
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import ua.com.wl.presentation.compose.text_style.bodyTextStyle
import ua.com.wl.presentation.compose.text_style.subtitleTextStyle
import ua.com.wl.presentation.compose.text_style.textStyleOf
import ua.com.wl.presentation.screens.stories.parseStoryMap

/**
 * Draws the animation centered over a cropped background image. It takes no parameters, so its
 * size, artwork and colors come entirely from resources and the fixed values below.
 */
@Composable
fun YourFriendIsWithYouAnimation() {
    // Both colors are resolved here, in composable scope, because the Lottie callbacks below run
    // outside composition and can only use values they have already captured. The brand color is
    // applied to fills, and the dark color to strokes and to some further fills.
    val brandedColor = colorResource(R.color.color_branded)
    // Used for outlines and several fills below. For example, the group reached through "Layer 13"
    // and "Group 6" gets its fill in the brand color and its stroke in this color, so one shape
    // shows both colors.
    val darkColor = colorResource(R.color.color_anim_dark)

    // The composition is parsed from the raw resource asynchronously and is null until it is
    // ready. LottieAnimation draws nothing while it is null, so the first frames show only the
    // background image.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.your_friend_is_with_you))

    // Each entry targets one keypath, a sequence of layer and content names matched against the
    // composition, and replaces the COLOR_FILTER of whatever it matches with a fixed color. The
    // strings must match the names in the raw resource exactly, including spacing; a path that
    // matches nothing changes nothing, so a layer renamed in the animation file keeps its original
    // color without any error. Many paths share a long prefix of nested groups and differ only in
    // their last few segments, so compare the endings carefully when editing one. A fill and a
    // stroke in the same group are addressed by separate entries and can get different colors.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 13",
            "Group 6",
            "Fill 1",
            callback = { SimpleColorFilter(brandedColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 7",
            "Fill 1",
            callback = { SimpleColorFilter(brandedColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 9",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 10",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 3",
            "Group 3",
            "Fill 1",
            callback = { SimpleColorFilter(brandedColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 9",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 10",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 2",
            "Group 4",
            "Fill 1",
            callback = { SimpleColorFilter(brandedColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 1",
            "Group 9",
            "Fill 1",
            callback = { SimpleColorFilter(brandedColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 1",
            "Group 32",
            "Fill 1",
            callback = { SimpleColorFilter(brandedColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 1",
            "Group 34",
            "Fill 1",
            callback = { SimpleColorFilter(brandedColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 15",
            "Group 1",
            "Fill 1",
            callback = { SimpleColorFilter(brandedColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 14",
            "Group 1",
            "Fill 1",
            callback = { SimpleColorFilter(brandedColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 5",
            "Group 1",
            "Fill 1",
            callback = { SimpleColorFilter(brandedColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 4",
            "Group 1",
            "Fill 1",
            callback = { SimpleColorFilter(brandedColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 13",
            "Group 1",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 13",
            "Group 2",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 13",
            "Group 3",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 13",
            "Group 4",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 13",
            "Group 5",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 13",
            "Group 6",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 1",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 2",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 8",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 9",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 10",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 9",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 10",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 2",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 9",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 10",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 3",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 9",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 10",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 4",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 9",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 10",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 5",
            "Group 1",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 9",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 10",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 5",
            "Group 2",
            "Fill 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 9",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 10",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 6",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 9",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 10",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 6",
            "Fill 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 9",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 10",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 7",
            "Fill 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 9",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 10",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 8",
            "Fill 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 9",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 10",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 9",
            "Fill 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 9",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 10",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 10",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 9",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 10",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 2",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 9",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 10",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 2",
            "Group 1",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 9",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 10",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 3",
            "Group 1",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 9",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 10",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 4",
            "Fill 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 9",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 10",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 1",
            "Group 5",
            "Fill 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 6",
            "Group 2",
            "Group 10",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 3",
            "Group 1",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 3",
            "Group 2",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 1",
            "Group 7",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 1",
            "Group 10",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 1",
            "Group 11",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 1",
            "Group 12",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 1",
            "Group 13",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 1",
            "Group 14",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 1",
            "Group 15",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 1",
            "Group 16",
            "Group 1",
            "Fill 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 1",
            "Group 16",
            "Group 2",
            "Fill 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 1",
            "Group 17",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 1",
            "Group 18",
            "Fill 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 1",
            "Group 19",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 1",
            "Group 20",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 1",
            "Group 33",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 1",
            "Group 35",
            "Fill 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 1",
            "Group 36",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 2",
            "Group 1",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 2",
            "Group 2",
            "Fill 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 2",
            "Group 3",
            "Fill 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 2",
            "Group 4",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 2",
            "Group 5",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 2",
            "Group 5",
            "Fill 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 2",
            "Group 6",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            " Comp 1",
            "Layer 2",
            "Group 7",
            "Stroke 1",
            callback = { SimpleColorFilter(darkColor.toArgb()) },
        ),
    )

    // The Box takes the full width, but its height comes from the animation alone. The background
    // image uses matchParentSize, which sizes it to the Box after measuring and keeps it out of
    // the Box's own size.
    Box(modifier = Modifier.fillMaxWidth()) {
        // ContentScale.Crop scales the background to cover the whole Box and trims whichever
        // dimension overflows, so no empty bands are left. The null contentDescription lets
        // accessibility services skip the image as decorative.
        Image(
            painter = painterResource(id = R.drawable.ic_story_your_friend_is_with_you_background),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        // The animation has a fixed size of 300 dp, is centered, and is nudged up by 3 dp. Offset
        // moves only where it is drawn, not where it is measured, so the Box stays 300 dp tall.
        // IterateForever restarts the animation endlessly while it is on screen, and
        // dynamicProperties applies the color overrides built above to every frame.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .size(300.dp)
                .align(Alignment.Center)
                .offset(y = (-3).dp),
            iterations = LottieConstants.IterateForever,
            dynamicProperties = dynamicProperties
        )
    }
}

/**
 * Builds the lower panel: a title with the friend's name, an optional reward section with cashback
 * and bonus tiles, and a closing congratulation text. The caller supplies the modifier and decides
 * the panel's size with it. A null story only empties the name.
 */
@Composable
internal fun YourFriendIsWithYouInfo(
    modifier: Modifier,
    businessInfoPrefs: BusinessInfoPrefs?,
    story: Story?,
    currentPosition: Int,
) {
    // True only when bonuses is not zero and cashback has non-whitespace text; a zero bonus forces
    // false even when cashback is present. The non-null assertions hold because this branch is
    // entered only when prefs and cashback are both non-null. Example: bonuses 5 with cashback
    // "10" gives true; bonuses 5 with cashback "  " gives false, since isNullOrEmpty passes but
    // isBlank is true; bonuses 0 with cashback "10" gives false, yet the cashback tile still
    // shows, because its own check looks only at cashback.
    val isCashbackVisible = if (businessInfoPrefs?.bonuses == 0) {
        false
    } else if (!businessInfoPrefs?.cashback.isNullOrEmpty()) {
        !businessInfoPrefs!!.cashback!!.isBlank()
    } else {
        false
    }

    // Bonuses and cashback are read once into locals so all the checks below test the same values;
    // when prefs is null, both are null.
    val bonuses = businessInfoPrefs?.bonuses
    // Cashback arrives as text. Whenever it is non-blank it must hold a whole number, because the
    // cashback tile parses it with toInt to fill the percentage string.
    val cashback = businessInfoPrefs?.cashback
    // The friend's name is picked from the parsed story data by its one-based position
    val friendName = story?.info?.let { area ->
        parseStoryMap(area).map { it.value }.getOrNull(currentPosition - 1)
    }
    // The modal color resource is resolved here and used as the panel's background fill.
    val tileColor = colorResource(id = R.color.color_modal_primary)

    // The panel centers its children horizontally. Only its top corners are rounded to 24 dp; the
    // bottom ones stay square. The caller's modifier comes before the background, so any size or
    // weight it sets also bounds the painted area.
    Column(
        modifier = modifier
            .background(
                color = tileColor,
                RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The friend's name is substituted into the title string. When story or its info is null,
        // or the position falls outside the parsed values, friendName is null and an empty string
        // is passed instead. For example, currentPosition 0 becomes index -1, and currentPosition
        // 4 with three values becomes index 3; getOrNull returns null in both cases. Long titles
        // wrap to at most three lines and then end with an ellipsis.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
            text = stringResource(R.string.STORY_YOUR_FRIEND_IS_WITH_YOU_DETAIL_TITLE, friendName ?: ""),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = textStyleOf(FontWeight.Normal, R.dimen.text_size_24)
        )
        // The reward section, made of the subtitle and the tiles, appears when either reward
        // exists: a non-zero bonus or non-blank cashback. With bonuses 0 and blank cashback, the
        // panel goes straight from the title to the closing text.
        if (bonuses != 0 || !cashback.isNullOrBlank()) {
            // This subtitle appears only together with the reward tiles. It uses the shared
            // subtitle style rather than a size resource, unlike the title.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                text = stringResource(R.string.STORY_DETAIL_CONGRATULATIONS_SUBTITLE),
                textAlign = TextAlign.Center,
                style = subtitleTextStyle()
            )
            // IntrinsicSize.Min makes the row as tall as the minimum height of its tallest tile.
            // That gives the VerticalDivider, passed to the cashback tile as trailing content, a
            // bounded height equal to the tiles instead of leaving it unconstrained. The tiles are
            // centered horizontally as a group.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Center
            ) {
                // isNullOrBlank also smart-casts cashback to a non-null String inside this branch,
                // which is what allows the direct toInt call below.
                if (!cashback.isNullOrBlank()) {
                    // The cashback tile comes first, aligned to the start with 4 dp of end
                    // padding, and carries a vertical divider as trailing content that separates
                    // it from the bonus tile. Its label formats the parsed integer into the
                    // percentage string resource; for example, cashback "10" passes the number 10.
                    StoryBonusInfo(
                        modifier = Modifier
                            .padding(
                                end = 4.dp
                            ),
                        horizontalAlignment = Alignment.Start,
                        alignment = Alignment.TopStart,
                        drawableId = R.drawable.ic_user_cashback,
                        label = stringResource(R.string.CASH_BACK_PERCENTAGE, cashback.toInt()),
                        trailingContent = { VerticalDivider() }
                    )
                }
                // The bonus tile appears for any non-zero value. Because it comes after the
                // cashback tile, its fillMaxWidth takes whatever row width the cashback tile
                // leaves, or the whole row when it is alone.
                if (bonuses != 0) {
                    // The bonus value is turned into text here, so the label resource gets a
                    // string argument rather than a number.
                    val bonusLabel = bonuses.toString()
                    // The tile's alignment depends on whether the cashback tile sits beside it:
                    // when both show, the content aligns to the start; when it is alone, the
                    // content centers within the full-width row.
                    StoryBonusInfo(
                        modifier = Modifier
                            .fillMaxWidth(1f),
                        horizontalAlignment = if (isCashbackVisible) {
                            // Both alignment parameters read the same flag, so horizontalAlignment
                            // and alignment always switch together between the paired and solo
                            // layouts.
                            Alignment.Start
                        } else {
                            Alignment.CenterHorizontally
                        },
                        alignment = if (isCashbackVisible) {
                            Alignment.TopStart
                        } else {
                            Alignment.TopCenter
                        },
                        drawableId = R.drawable.ic_coin,
                        label = stringResource(R.string.BONUSES, bonusLabel)
                    )
                }
            }
        }
        // The closing text always shows, whatever the rewards, and its 24 dp bottom padding
        // mirrors the title's 24 dp top padding.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp),
            text = stringResource(id = R.string.STORY_YOUR_FRIEND_IS_WITH_YOU_DETAIL_CONGRATULATIONS),
            textAlign = TextAlign.Center,
            style = bodyTextStyle()
        )
    }
}

/**
 * Full-page entry point for this story type: it passes prefs, story and position on to the panel
 * and arranges the animation and AcceptReward around it.
 */
@Composable
internal fun YourFriendIsWithYouScreen(
    businessInfoPrefs: BusinessInfoPrefs?,
    story: Story?,
    currentPosition: Int
) {
    // A Box draws its children in order, so AcceptReward, added after the column, is drawn on top
    // of it.
    Box(modifier = Modifier.fillMaxSize()) {
        // The column fills the whole screen, which gives the weighted panel below a fixed total
        // height to divide, and its 65 dp top padding leaves that space empty above the animation.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 65.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The animation takes its natural height, 300 dp set by the Lottie view, before the
            // weighted panel is measured.
            YourFriendIsWithYouAnimation()
            // weight(1f) gives the panel all the height left after the padding and the animation,
            // so its background reaches the bottom of the screen even when its text is short.
            YourFriendIsWithYouInfo(
                modifier = Modifier.weight(1f),
                businessInfoPrefs = businessInfoPrefs,
                story = story,
                currentPosition = currentPosition
            )
        }
        // AcceptReward is composed after the column, so it draws above both the animation and the
        // panel, and it gets no parameters from this screen.
        AcceptReward()
    }
}
