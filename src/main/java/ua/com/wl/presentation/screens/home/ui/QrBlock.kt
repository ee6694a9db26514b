/*
 * Draws a branded, rounded row on the home screen. The row has a discount caption on the left and
 * the profile's QR code in a white square on the right. Tapping anywhere in the row asks the
 * navigator to open the card destination. The only state is an interaction source that is
 * remembered for the click handling.
 */
package ua.com.wl.presentation.screens.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.data.properties.Configurator.BarcodeFormat
import app.profile2.Profile
import ua.com.wl.presentation.Navigable
import ua.com.wl.presentation.compose.custom_view.Barcode
import ua.com.wl.presentation.compose.text_style.roboto
import ua.com.wl.presentation.compose.utils.toSp

/**
 * Both profile and navigable may be null. A null profile passes a null code to Barcode, and a null
 * navigable turns the tap into a no-op.
 */
@Composable
fun QrBlock(barcodeFormat: BarcodeFormat, profile: Profile?, navigable: Navigable?) {

    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
            .fillMaxWidth()
            .background(
                color = colorResource(id = R.color.color_branded),
                RoundedCornerShape(10.dp)
            )
            // Click without a ripple indication
            .composed {
                // composed gives this modifier its own composition scope. remember then keeps one
                // interaction source across recompositions instead of making a new one each time.
                val interactionSource = remember { MutableInteractionSource() }
                clickable(
                    interactionSource = interactionSource,
                    role = null,
                    indication = null,
                ) {
                    // The safe call means the click does nothing when no navigator was supplied.
                    navigable?.navigateTo(R.id.nav_item_card, false)
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        val textStyle = TextStyle.Default
        // The font size is read from a dimension resource and converted with toSp. The line height
        // is 1.1 times that size, so a size of 24 sp would give a line height of 26.4 sp.
        val fontSize = dimensionResource(
            id = R.dimen.text_size_24
        ).toSp()

        Text(
            text = stringResource(id = R.string.qr_block_your_discount),
            style = textStyle.copy(
                color = Color.White,
                fontSize = fontSize,
                fontWeight = FontWeight.Normal,
                lineHeight = fontSize * 1.1,
                fontFamily = roboto,
            ),
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            textAlign = TextAlign.Start,
        )

        // The arguments after the modifier are positional: the format, the profile's code, or null
        // when there is no profile, and two float values.
        Barcode(
            modifier = Modifier
                .padding(16.dp)
                .size(100.dp)
                .background(Color.White, RoundedCornerShape(10.dp)),
            barcodeFormat,
            profile?.qrCode, 84f, 84f
        )
    }
}
