/*
 * Renders a centered stub for a failed UiState: an image and a message chosen from the throwable
 * and the optional screen, plus a Refresh row that calls action when tapped. An Empty state is
 * unwrapped to its lastState first, so a failure followed by an Empty still shows the stub. Any
 * other state, including null, renders nothing. The Refresh row is left out when the API error
 * type is PAGE_NOT_FOUND.
 */
package ua.com.wl.presentation.compose.state_screen.state_detail_screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.domain.exceptions.api.ApiErrorType
import ua.com.wl.dlp.utils.getApiErrorType
import ua.com.wl.presentation.compose.text_style.greyLargeStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.screens.UiState
import ua.com.wl.presentation.views.stub_utils.Screen
import ua.com.wl.presentation.views.stub_utils.getStubDescription
import ua.com.wl.presentation.views.stub_utils.getStubIcon

/**
 * Composable, showing stub view in case of exception.
 * Checks the last value of the [state] parameter and creates
 * a stub if UiState.Failure was found.
 */
@Composable
fun ErrorStateDetailScreen(
    state: UiState<*>?,
    fillMaxSize: Boolean = true,
    screen: Screen? = null,
    action: () -> Unit,
) {
    // getStubDescription takes a Context, so it is read here during composition.
    val context = LocalContext.current
    // Example: an Empty whose lastState is Failure(e) yields Failure(e), while a null state stays
    // null and fails the check below, so nothing is drawn.
    val failureState = when (state) {
        is UiState.Empty -> state.lastState
        else -> state
    }

    if (failureState is UiState.Failure) {
        Box(
            modifier = if (fillMaxSize) {
                Modifier.fillMaxSize()
            } else {
                Modifier.fillMaxWidth().wrapContentSize()
            },
            contentAlignment = Alignment.Center,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both the image and the text are chosen from the same throwable and screen.
                Image(
                    painter = painterResource(getStubIcon(failureState.throwable, screen)),
                    contentDescription = null,
                    modifier = Modifier
                        .size(250.dp)
                )
                Text(
                    text = getStubDescription(context, failureState.throwable, screen),
                    modifier = Modifier.padding(top = 16.dp),
                    style = greyLargeStyle(),
                    textAlign = TextAlign.Center
                )
                // PAGE_NOT_FOUND shows only the image and message with no retry; every other error
                // type gets the Refresh row.
                if (getApiErrorType(failureState.throwable) != ApiErrorType.PAGE_NOT_FOUND) {
                    Row(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .clickable {
                                // This composable does not reset any state itself, so action must
                                // start the reload that emits a new UiState.
                                action()
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_refresh),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp),
                            tint = colorResource(R.color.color_branded)
                        )
                        Text(
                            text = stringResource(R.string.REFRESH),
                            modifier = Modifier.padding(start = 5.dp),
                            style = primaryMediumStyle()
                        )
                    }
                }
            }
        }
    }
}
