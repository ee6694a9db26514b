/*
 * Shows a full-screen stub in place of content that needs a signed-in user: an illustration, a
 * bold headline, a grey explanatory line and a sign-in button, stacked in a centered column. The
 * composable holds no state. Pressing the button only calls the caller's onClick, so moving to the
 * sign-in flow is left to the caller.
 */
package ua.com.wl.presentation.compose.common_view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ua.wl.lviv_croissants.R

import ua.com.wl.presentation.compose.custom_view.UnelevatedButton
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryXLargeStyle

@Composable
fun LoginWithoutRegistration(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier is applied first and then extended with fillMaxSize and 16dp side
    // padding. The column therefore always fills its parent, and Arrangement.Center places the
    // whole stacked group in the vertical middle.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Layers two images in a 250dp square. The background fills the whole box, and the 200dp
        // foreground sits centered over it, leaving 25dp of background visible on each side. Both
        // descriptions are null, so accessibility services skip the images.
        Box(modifier = Modifier.size(250.dp)) {
            Image(
                painter = painterResource(id = R.drawable.background_stub),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
            Image(
                painter = painterResource(id = R.drawable.ic_stub_not_authorized),
                contentDescription = null,
                modifier = Modifier
                    .size(200.dp)
                    .align(Alignment.Center)
            )
        }
        Text(
            text = stringResource(id = R.string.ONLY_LOGINED_AVAILABLE),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            textAlign = TextAlign.Center,
            style = primaryXLargeStyle(FontWeight.SemiBold)
        )
        Text(
            text = stringResource(id = R.string.LOGIN_TO_PROCEED),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            textAlign = TextAlign.Center,
            style = greyRegularStyle()
        )
        // The button is always enabled, and its click is passed unchanged to onClick.
        UnelevatedButton(
            Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            enabled = true,
            text = stringResource(id = R.string.SIGN_IN),
            onClick = onClick
        )
    }
}
