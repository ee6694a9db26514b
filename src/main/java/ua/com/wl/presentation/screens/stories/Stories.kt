/*
 * A row of circular story tiles for the home screen. Stories keeps only the stories whose
 * isShownToday is true and draws each one as a labelled ring. A tap is reported through onClick
 * with the tapped story.
 */
package ua.com.wl.presentation.screens.stories

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.com.wl.dlp.data.db.entities.story.Story

/**
 * The home row of stories shown today: one ring each, drawn in the brand colour until reviewed.
 */
@Composable
fun Stories(stories: List<Story>, color: Color, onClick: (Story) -> Unit) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The key is the story id, so ids must be unique in the filtered list; LazyRow throws on a
        // repeated key.
        items(stories.filter { it.isShownToday() }, key = { it.id }) { story ->
            Box(
                modifier = Modifier
                    .size(72.dp)
                    .border(BorderStroke(2.dp, if (story.reviewed) Color.Gray else color), CircleShape)
                    .clickable { onClick(story) },
                contentAlignment = Alignment.Center
            ) {
                // The label is the type value with underscores turned into spaces, in lower case:
                // YOUR_FRIEND_IS_WITH_YOU becomes "your friend is with you".
                Text(
                    text = story.type.value.replace('_', ' ').lowercase(),
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(6.dp)
                )
            }
        }
    }
}
