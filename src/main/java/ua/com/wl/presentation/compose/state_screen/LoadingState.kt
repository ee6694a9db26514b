/*
 * Shows a 50 dp spinner in the branded color, centered in a box that either fills the screen or
 * only spans the available width.
 */
package ua.com.wl.presentation.compose.state_screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R

/**
 * Composable, showing progress state.
 */
@Composable
fun LoadingState(
    fillMaxSize: Boolean = true
) {
    // With fillMaxSize the box takes all space below a 16 dp top inset, so the spinner sits
    // mid-screen. Otherwise it spans the width and wraps its height to the spinner, with no top
    // inset.
    Box(
        modifier = if (fillMaxSize) Modifier.fillMaxSize()
        .padding(top = 16.dp)
        else Modifier
            .fillMaxWidth()
            .wrapContentSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(50.dp),
            color = colorResource(R.color.color_branded)
        )
    }
}
