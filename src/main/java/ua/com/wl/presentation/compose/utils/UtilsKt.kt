/*
 * Collects Jetpack Compose helpers: modifiers that register a field for autofill, draw an offset
 * blurred shadow, handle clicks without a ripple or with a short lockout, and paint an animated
 * shimmer gradient. Keyboard visibility is exposed as Compose state, fed by a global layout
 * listener that compares the visible window frame with the root view height. The rest builds a
 * Coil image loader with a plain OkHttp client and an overshooting tween spec backed by the
 * framework interpolator.
 */
package ua.com.wl.presentation.compose.utils

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.animation.core.Easing
import android.view.animation.OvershootInterpolator
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import ua.com.wl.presentation.compose.custom_view.ConcaveBottomCorner

/**
 * Returns a modifier that registers the component for autofill.
 *
 * @param autofillTypes list of types providing autofill abilities for the current component
 * @param onFill the callback that allows user to handle autofill for the current component
 */
@ExperimentalComposeUiApi
fun autofill(autofillTypes: List<AutofillType>, onFill: (String) -> Unit) =
    Modifier.composed {
        // Can be null; then focus changes request and cancel nothing, though the node is still
        // added to the tree.
        val autofill = LocalAutofill.current
        // Keyed on autofillTypes only, so a new node is made only when the types change; a changed
        // onFill alone keeps the callback captured with the earlier node.
        val newNode by remember(autofillTypes) {
            mutableStateOf(AutofillNode(autofillTypes = autofillTypes, onFill = onFill))
        }
        // The autofill service finds nodes through this tree, so a node missing from it cannot be
        // filled.
        LocalAutofillTree.current.apply {
            this += newNode
        }

        // Bounds are in window coordinates and refresh on every placement, so the autofill request
        // made on focus uses the field's latest position.
        onGloballyPositioned { newNode.boundingBox = it.boundsInWindow() }
            .onFocusChanged { focusState ->
                autofill?.run {
                    // Gaining focus asks for suggestions for this node, and losing it withdraws
                    // them.
                    if (focusState.isFocused) {
                        requestAutofillForNode(newNode)
                    } else {
                        cancelAutofillForNode(newNode)
                    }
                }
            }
    }

/**
 * Creates a Coil [ImageLoader].
 *
 * @param context [Context]
 *
 * @see ImageLoader
 */
fun coilImageLoader(context: Context) =
    ImageLoader.Builder(context)
        .okHttpClient { OkHttpClient.Builder().build() }
        .build()

/**
 * Converts this [Dp] to a [TextUnit] in sp using the current density.
 */
@Composable
fun Dp.toSp(): TextUnit = with(LocalDensity.current) { toSp() }

/**
 * Draws a shadow shaped like [cornerShape] behind the content.
 */
fun Modifier.dropShadow(
    cornerShape: ConcaveBottomCorner,
    color: Color = Color.Black.copy(alpha = 0.25f),
    blur: Dp = 2.dp,
    offsetY: Dp = 1.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0.dp,
) = drawBehind {
    // Spread is added to width and height from the same top-left corner, so a 100x40 box with 4px
    // spread gives a 104x44 outline that grows only to the right and bottom.
    val spreadPixel = spread.toPx()

    val shadowSize = Size(
        width = size.width + spreadPixel,
        height = size.height + spreadPixel,
    )

    // The outline comes from the same ConcaveBottomCorner shape as the content, so the shadow
    // follows its concave edge.
    val shadowOutline = cornerShape.createOutline(
        size = shadowSize,
        layoutDirection = layoutDirection,
        density = this
    )

    val paint = Paint().apply {
        this.color = color

        // A blur of zero or less leaves a plain, hard-edged fill.
        if (blur.toPx() > 0) {
            // Compose Paint has no mask filter field, so the blur is set on the underlying Android
            // paint.
            asFrameworkPaint().apply {
                maskFilter = BlurMaskFilter(
                    blur.toPx(),
                    BlurMaskFilter.Blur.NORMAL
                )
            }
        }
    }

    // The save and restore pair keeps the offset translation from moving anything drawn after the
    // shadow.
    drawIntoCanvas { canvas ->
        canvas.save()
        canvas.translate(offsetX.toPx(), offsetY.toPx())
        canvas.drawOutline(outline = shadowOutline, paint = paint)
        canvas.restore()
    }
}

/**
 * An empty string returns true, because all holds for no characters.
 */
fun String.isAlphanumeric() = all { it.isLetterOrDigit() }

/**
 * Strictly longer: an 8-character string returns false.
 */
fun String.isLongerThan8() = length > 8

@Composable
fun keyboardAsState(): MutableState<Boolean> {
    // Reads false until the first global layout pass runs the listener.
    val keyboardState = remember { mutableStateOf(false) }
    val view = LocalView.current
    // Keyed on the view, so a new LocalView gets a fresh listener and the old one is removed on
    // dispose.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            updateKeyboardState(view, keyboardState)
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    return keyboardState
}

// The keyboard counts as shown when it covers more than 15% of the root view's height
private fun updateKeyboardState(view: View, keyboardState: MutableState<Boolean>) {
    val r = Rect()
    view.getWindowVisibleDisplayFrame(r)

    val screenHeight = view.rootView.height
    // The part of the root view below the visible frame is taken as keyboard height.
    val keypadHeight = screenHeight - r.bottom

    // With a root height of 2000 and a visible bottom of 1200, 800 > 300 gives true; a 100px
    // navigation bar alone gives false.
    keyboardState.value = keypadHeight > screenHeight * 0.15
}

/**
 * Clickable modifier without a ripple indication.
 */
fun Modifier.noRippleClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    // The remembered interaction source survives recomposition, and a null indication draws no
    // ripple.
    then(
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = enabled
        ) {
            onClick()
        }
    )
}

/**
 * Clickable modifier that ignores further clicks for a short time after a click.
 *
 * @param enabled whether the element reacts to clicks
 * @param onClick called on an accepted click
 */
fun Modifier.onClick(
    enabled: Boolean = true, onClick: () -> Unit
) = composed(
    inspectorInfo = {
        name = "onClick"
        properties["onClick"] = onClick
    }
) {
    // Lockout window in milliseconds after an accepted click.
    val delay = 500L
    val canBeClicked = remember { mutableStateOf(true) }
    // Restarts each time the flag changes; when it turns false it waits the window and re-enables,
    // and leaving composition cancels the wait.
    LaunchedEffect(canBeClicked.value) {
        if (!canBeClicked.value) {
            delay(delay)
            canBeClicked.value = true
        }
    }
    clickable(
        enabled = enabled
    ) {
        // With clicks at 0, 300 and 600 ms, the first and third run onClick and the second is
        // dropped.
        if (canBeClicked.value) {
            canBeClicked.value = false
            onClick()
        }
    }
}

/**
 * One-second tween whose values pass the target and settle back, with tension 2.
 */
fun tweenSpec(): TweenSpec<Float> = tween(
    durationMillis = 1000,
    easing = OvershootEasing(2f)
)

private const val SHADOW_BRUSH_ANIMATION_DURATION_MS = 1500
private const val WIDTH_SHADOW_BRUSH = 500
private const val ANGLE_OF_AXIS_Y = 270f
private const val SHADOW_ANIMATION_TITLE = "Shimmer loading animation"

/**
 * Modifier allowing for a shaded loading animation.
 *
 *@param shape shape of the background
 */
fun Modifier.shimmer(
    shape: Shape,
): Modifier = composed {
    val color = colorResource(id = R.color.color_shimmer_effect)
    // Alpha rises to full in the middle and falls again, so the band is brightest at its centre.
    val shadowColor = listOf(
        color.copy(alpha = .3f),
        color.copy(alpha = .5f),
        color.copy(alpha = 1f),
        color.copy(alpha = .5f),
        color.copy(alpha = .3f),
    )

    val transition = rememberInfiniteTransition(label = "")
    // Moves linearly from 0 to 2000 in 1500 ms, then jumps back to 0.
    val translateOfShadowBrush = transition.animateFloat(
        initialValue = 0f,
        targetValue = (SHADOW_BRUSH_ANIMATION_DURATION_MS + WIDTH_SHADOW_BRUSH).toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = SHADOW_BRUSH_ANIMATION_DURATION_MS, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ), label = SHADOW_ANIMATION_TITLE
    )

    // The gradient spans 500px from value minus 500 to value, sloped by the end's y of 270; at
    // value 1000 it runs from (500, 0) to (1000, 270), sweeping the band across from x = -500.
    background(
        brush = Brush.linearGradient(
            colors = shadowColor,
            start = Offset(
                x = translateOfShadowBrush.value - WIDTH_SHADOW_BRUSH,
                y = 0f,
            ),
            end = Offset(
                x = translateOfShadowBrush.value,
                y = ANGLE_OF_AXIS_Y,
            )
        ), shape = shape
    )
}

/**
 * Easing that runs past the target by [tension] and settles back, as OvershootInterpolator does.
 */
class OvershootEasing(tension: Float) : Easing {
    private val interpolator = OvershootInterpolator(tension)

    /**
     * Passes the fraction to the framework interpolator, whose output goes above 1 before ending
     * at 1, so the animated value briefly overshoots its target.
     */
    override fun transform(fraction: Float): Float = interpolator.getInterpolation(fraction)
}
