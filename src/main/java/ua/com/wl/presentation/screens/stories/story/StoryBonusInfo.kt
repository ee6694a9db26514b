/*
 * Building blocks for story reward screens. StoryBonusInfo lays out one icon and label with an
 * optional trailing slot. AcceptReward plays the confetti by delegating to StoryUtils.
 */
package ua.com.wl.presentation.screens.stories.story

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ua.com.wl.presentation.compose.text_style.bodyTextStyle

/**
 * A reward tile of a story: an icon over its label, and what trails it in the row (a divider).
 */
@Composable
internal fun StoryBonusInfo(
    modifier: Modifier,
    horizontalAlignment: Alignment.Horizontal,
    alignment: Alignment,
    @DrawableRes drawableId: Int,
    label: String,
    trailingContent: @Composable () -> Unit = {}
) {
    Row(modifier = modifier) {
        // alignment places the icon-and-label column inside its padded box. horizontalAlignment
        // aligns the icon and the label against each other within the column.
        Box(modifier = Modifier.padding(8.dp), contentAlignment = alignment) {
            Column(horizontalAlignment = horizontalAlignment) {
                Image(
                    painter = painterResource(drawableId),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp)
                )
                Text(text = label, style = bodyTextStyle())
            }
        }
        // Drawn after the padded box in the same row; the default draws nothing.
        trailingContent()
    }
}

/**
 * The confetti over a story that brings a reward.
 */
@Composable
internal fun AcceptReward() = StoryUtils()
