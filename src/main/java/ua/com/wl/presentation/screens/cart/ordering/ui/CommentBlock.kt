/*
 * Renders a comment section: a divider, an icon with a title, and a multiline input field. The
 * comment text is owned by the caller and passed in as comment. Edits leave through commentChange,
 * and the caller must pass the new text back in as comment. commentAction is invoked with each
 * distinct comment value the block is composed with.
 */
package ua.com.wl.presentation.screens.cart.ordering.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ua.wl.lviv_croissants.R

import ua.com.wl.presentation.compose.custom_view.inputTextField
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle

@Composable
fun CommentBlock(
    comment: String,
    commentChange: (String) -> Unit,
    commentAction: (String) -> Unit,
) {
    // Keyed on comment, so the effect runs on first composition, including when comment is empty,
    // and again whenever comment differs from the previous value. Recompositions with unchanged
    // text do not call commentAction again.
    LaunchedEffect(key1 = comment) {
        commentAction(comment)
    }
    Column(
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider's bottom padding sets the gap to the title row, while the column supplies
        // the side and bottom margins.
        Divider(
            modifier = Modifier.padding(bottom = 16.dp),
            thickness = 1.4.dp,
            color = colorResource(id = R.color.color_separator_small)
        )
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative, because the title text next
            // to it already carries the meaning.
            Icon(
                painter = painterResource(id = R.drawable.ic_comment),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(24.dp),
                tint = colorResource(id = R.color.color_text_primary)
            )
            Text(
                text = stringResource(id = R.string.ORDER_COMMENT),
                style = primaryRegularStyle(FontWeight.Normal)
            )
        }
        // The field displays comment rather than its own copy, so typed text appears only after
        // the caller stores the value received from commentChange.
        inputTextField(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            value = comment,
            onValueChange = commentChange,
            textStyle = greySmallStyle(),
            hint = stringResource(id = R.string.COMMENT),
            enabled = true,
            hintPayload = stringResource(id = R.string.ORDER_COMMENT_PLACEHOLDER),
            singleLine = false,
            maxLength = 1000,
            maxLines = Int.MAX_VALUE
        )
    }
}
