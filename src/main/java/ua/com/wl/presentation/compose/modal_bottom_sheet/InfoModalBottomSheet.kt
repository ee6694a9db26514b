/*
 * Shows a modal bottom sheet holding a centered illustration, a title and a message, and passes
 * dismiss requests to the caller through onDismiss. The sheet state is remembered inside this
 * composable. The sheet stays on screen for as long as the caller keeps calling this function, so
 * onDismiss only reports that the user wants it closed.
 */
package ua.com.wl.presentation.compose.modal_bottom_sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle

@Composable
fun InfoModalBottomSheet(
    title: String,
    message: String,
    titleStyle: TextStyle = primaryMediumStyle(fontWeight = FontWeight.Normal),
    messageStyle: TextStyle = primaryMediumStyle(),
    onDismiss: () -> Unit
) {
    // Setting skipPartiallyExpanded to true makes the sheet open straight to full height, with no
    // half-height stop that could cut off tall content.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // There is no drag handle because dragHandle is null. Only the top corners are rounded, at
    // 8dp, so the bottom meets the screen edge squarely. The scrim dims the content behind to half
    // opacity.
    ModalBottomSheet(
        modifier = Modifier,
        shape = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp),
        containerColor = colorResource(R.color.color_modal_primary),
        scrimColor = Color.Black.copy(alpha = 0.5f),
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        dragHandle = null,
        content = {
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The image is decorative because contentDescription is null, so screen readers
                // skip it. It is centered even though the column aligns its other children to the
                // start.
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 8.dp)
                        .size(200.dp),
                    painter = painterResource(R.drawable.ic_info_detail),
                    contentDescription = null
                )
                // By default the title uses the primary medium style at normal weight, while the
                // message keeps that style's default weight. Callers can override either style on
                // its own.
                Text(
                    modifier = Modifier.padding(bottom = 16.dp),
                    text = title,
                    style = titleStyle
                )
                // A long message scrolls inside the sheet because of verticalScroll.
                // navigationBarsPadding keeps the end of the text above the system navigation bar.
                Text(
                    text = message,
                    style = messageStyle
                )
            }
        }
    )
}
