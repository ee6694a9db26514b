/*
 * Fills the available space with the primary background colour and centers a network-error
 * illustration above a grey explanatory message. It takes no callbacks and holds no state, so any
 * retry has to be offered by the surrounding screen.
 */
package ua.com.wl.presentation.compose.common_view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ua.wl.lviv_croissants.R

import ua.com.wl.presentation.compose.text_style.greyLargeStyle

@Composable
fun NoInternetConnection(modifier: Modifier = Modifier) {
    // This box paints its own background rather than relying on the parent. When the stub is
    // placed in a stack, it covers whatever content lies behind it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = colorResource(id = R.color.color_background_primary),
                RectangleShape
            )
    ) {
        // The column sits in the middle of the box, with the text 16dp below the 250dp image, so
        // the pair stays centered on any screen size.
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_stub_error_network),
                contentDescription = null,
                modifier = Modifier.size(250.dp)
            )
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(id = R.string.NO_CONNECTION_DESCRIPTION),
                textAlign = TextAlign.Center,
                style = greyLargeStyle()
            )
        }
    }
}
