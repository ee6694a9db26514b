/*
 * Shows a wheel-style picker: a LazyColumn of Int.MAX_VALUE rows cycles through items by modulo,
 * and each fling snaps so one row sits centered between two dividers. A LaunchedEffect watches the
 * first visible index and adds half the visible count to find the centered row. It then writes
 * that row's text and modulo index into the shared PickerState, with haptic feedback on every
 * change after the first. Row height is measured from the rendered Text and drives both the column
 * height and the divider offsets.
 */
package ua.com.wl.presentation.compose.custom_view

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle

@Composable
fun Picker(
    items: List<String>,
    state: PickerState = rememberPickerState(),
    modifier: Modifier = Modifier,
    visibleItemsCount: Int = 3,
    hapticFeedback: Int = HapticFeedbackConstants.TEXT_HANDLE_MOVE,
    textModifier: Modifier = Modifier,
    textStyle: TextStyle = primaryMediumStyle().copy(fontSize = 20.sp),
    dividerColor: Color = colorResource(R.color.color_separator_small),
    handleScrolling: (@Composable (lazyListState: LazyListState, startIndex: Int) -> Unit)? =
        null
) {
    // With the default of 3 visible rows this is 1, so the centered row is the first visible row
    // plus one.
    val visibleItemsMiddle = visibleItemsCount / 2
    val view = LocalView.current
    // The list is virtually endless, so start near its middle, aligned to the item count
    val initialIndex = remember(items.size) {
        // Items must not be empty, since the modulo would divide by zero. Example with 10 items
        // and selectedIndex 2: 1073741823 - 3 - 1 = 1073741819, plus 2 gives 1073741821 as the
        // first visible row, so the centered row 1073741822 % 10 = 2 matches the stored selection.
        state.selectedIndex.intValue +
                (Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % items.size - visibleItemsMiddle)
    }
    val listState =
        rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)
    // Center snapping is what the offset by visibleItemsMiddle relies on: after a fling, the
    // centered row is always first visible + visibleItemsMiddle.
    val layoutInfoProvider = remember(listState) {
        SnapLayoutInfoProvider(
            listState,
            SnapPosition.Center
        )
    }

    val flingBehavior =
        rememberSnapFlingBehavior(layoutInfoProvider)
    // Stays 0 until the first Text is measured, so the column starts with zero height. Every row
    // overwrites it, which assumes all rows share one height.
    val itemHeightPixels = remember { mutableIntStateOf(0) }
    val itemHeightDp = with(LocalDensity.current) { itemHeightPixels.intValue.toDp() }

    val fadingEdgeGradient = remember {
        Brush.verticalGradient(
            0f to Color.Transparent,
            0.5f to Color.Black,
            1f to Color.Transparent
        )
    }
    // True only until the collector handles its first index, which comes from the initial scroll
    // position rather than from the user.
    val isInitialized = remember { mutableStateOf(true) }
    LaunchedEffect(listState, items) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .map { index -> index + visibleItemsMiddle }
            .distinctUntilChanged()
            .collect { index ->
                val selectedItem = items[index % items.size]

                state.selectedItem.value = selectedItem
                state.selectedIndex.intValue = index % items.size
                // No haptic feedback for the initial positioning
                if (state.selectedItem.value != null && !isInitialized.value) {
                    view.performHapticFeedback(hapticFeedback)
                }
                isInitialized.value = false
            }
    }

    // Passes the caller the list state and the base row aligned to item 0, so the caller can
    // scroll to base + k to center item k.
    handleScrolling?.invoke(
        listState,
        Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % items.size - visibleItemsMiddle
    )
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(visibleItemsCount * itemHeightDp)
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                .drawWithContent {
                    drawContent()
                    // DstIn keeps the drawn rows scaled by the gradient's alpha: fully opaque at
                    // the middle and transparent at the top and bottom edges.
                    drawRect(fadingEdgeGradient, blendMode = BlendMode.DstIn)
                },
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = flingBehavior
        ) {
            items(Int.MAX_VALUE) { itemIndex ->
                Text(
                    text = items[itemIndex % items.size],
                    modifier = Modifier
                        .onSizeChanged {
                            itemHeightPixels.intValue = it.height
                        }
                        .then(textModifier),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle
                )
            }
        }
        // The two dividers sit half a row above and half a row below the center, bracketing the
        // selected row.
        Divider(
            modifier = Modifier.offset(y = -itemHeightDp / 2),
            thickness = 2.dp,
            color = dividerColor
        )
        Divider(
            modifier = Modifier.offset(y = itemHeightDp / 2),
            thickness = 2.dp,
            color = dividerColor
        )
    }
}

/**
 * Keyless remember means the arguments are read only on first composition; later changes to them
 * are ignored.
 */
@Composable
fun rememberPickerState(
    initialValue: String? = null,
    initialIndex: Int = 0
) = remember { PickerState(initialValue, initialIndex) }
