/*
 * Draws a full-size placeholder for a list that failed to load. The image and message both come
 * from the Throwable through getStubIcon and getStubDescription, each given null for its extra
 * argument. The layout matches the empty-list screen: an optional top-centered action slot and,
 * drawn over it, a 250 dp image above large grey text. The Box scrolls only when scrollable is
 * true.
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ua.com.wl.presentation.compose.text_style.greyLargeStyle
import ua.com.wl.presentation.views.stub_utils.getStubDescription
import ua.com.wl.presentation.views.stub_utils.getStubIcon

@Composable
fun ErrorStateListScreen(
        modifier: Modifier = Modifier,
        error: Throwable?,
        scrollable: Boolean = true,
        action: (@Composable () -> Unit)? = null,
) {

    // getStubDescription takes a Context, so it is read from the composition here. A null error is
    // passed on to both stub helpers as it is.
    val context = LocalContext.current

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
            if (action != null) {
                action()
            }
        }
        // There is no centerContent option here: the block is always centered, with a fixed 16 dp
        // top padding.
        Column(
                modifier = Modifier
                        .align(Alignment.Center)
                        .padding(
                                top = 16.dp,
                        ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // painterResource below needs a resource id, and getStubIcon's result is passed to it
            // as that id.
            val stub = getStubIcon(error, null)
            Image(
                    painter = painterResource(id = stub),
                    contentDescription = null,
                    modifier = Modifier.size(250.dp),
            )
            // Only top padding is set, so unlike the empty-list message this text has no side
            // insets.
            Text(
                    text = getStubDescription(
                            context,
                            error,
                            null,
                    ),
                    modifier = Modifier.padding(top = 12.dp),
                    style = greyLargeStyle(),
                    textAlign = TextAlign.Center,
            )
        }
    }
}
