/*
 * Shows a centered placeholder for the city search screen: a 250 dp illustration above a grey,
 * centered caption read from string resources. The caller's modifier sets the column's size and
 * placement, with 48 dp of top padding always added to it. The composable takes no data and keeps
 * no state.
 */
package ua.com.wl.presentation.compose.common_view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import ua.com.wl.presentation.compose.text_style.greyMediumStyle

@Composable
fun SearchCityScreenInfoStub(modifier: Modifier) {
    Column(
        modifier = modifier
            .padding(top = 48.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services treat the picture as decorative
        // and only the caption below is announced.
        Image(
            modifier = Modifier.size(250.dp),
            painter = painterResource(id = R.drawable.ic_stub_search_city),
            contentDescription = null
        )

        // The 54 dp side padding narrows the caption, so it wraps into a short centered block
        // under the image instead of spanning the full width.
        Text(
            modifier = Modifier.padding(
                start = 54.dp,
                top = 16.dp,
                end = 54.dp
            ),
            text = stringResource(id = R.string.SEARCH_CITIES_EMPTY_TITLE),
            style = greyMediumStyle(FontWeight.Normal),
            textAlign = TextAlign.Center
        )
    }
}
