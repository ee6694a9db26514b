/*
 * Draws a full-size placeholder for an empty list. An optional action slot is pinned to the top
 * center, and drawn over it in the same Box is a block with a 250 dp stub image and a centered
 * grey message. The Box scrolls vertically only when scrollable is true. centerContent decides
 * whether the image-and-text block sits in the middle of the Box or near its top.
 */
package ua.com.wl.presentation.compose.state_screen.state_list_screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ua.com.wl.presentation.compose.text_style.greyMediumStyle

@Composable
fun EmptyStateListScreen(
        modifier: Modifier = Modifier,
        message: String,
        stub: Painter,
        scrollable: Boolean = true,
        centerContent: Boolean = false,
        action: (@Composable () -> Unit)? = null,
) {
    Box(
            modifier = if (scrollable) {
                modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
            } else {
                modifier.fillMaxSize()
            },
            contentAlignment = Alignment.TopStart,
    ) {
        Column(
                modifier = Modifier.align(Alignment.TopCenter),
        ) {
            // A null action leaves this column empty, so nothing is placed in the top slot.
            if (action != null) {
                action()
            }
        }
        // This column is drawn after the action column, so where they overlap it sits on top.
        // Despite the parameter name, centerContent = true pins the block to TopCenter with a 48
        // dp top gap, while false centers it in the Box with no padding.
        Column(
                modifier = Modifier
                        .align(if (centerContent) Alignment.TopCenter else Alignment.Center)
                        .padding(
                                top = if (centerContent) 48.dp else 0.dp,
                        ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                    painter = stub,
                    contentDescription = null,
                    modifier = Modifier.size(250.dp),
            )
            // Padding is 16 dp at the start, top and end, with none at the bottom. This keeps the
            // message off the side edges and apart from the image.
            Text(
                    text = message,
                    modifier = Modifier.padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                    ),
                    style = greyMediumStyle(),
                    textAlign = TextAlign.Center,
            )
        }
    }
}
