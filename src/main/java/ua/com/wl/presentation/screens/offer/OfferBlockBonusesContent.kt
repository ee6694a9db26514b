/*
 * Draws an offer's bonus row: a localized caption, the offer's amountPerView text and a coin icon,
 * left to right and centered vertically. The class implements a composable function type, so an
 * instance can stand in for a no-argument composable lambda, with the offer held as a field.
 */
package ua.com.wl.presentation.screens.offer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.db.entities.offer.Offer
import ua.com.wl.presentation.compose.text_style.largeSecondaryStyle
import ua.com.wl.presentation.compose.text_style.secondaryRegularStyle

internal class OfferBlockBonusesContent(
    private val offer: Offer?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The 48dp height matches the OverlapLayout in OfferBlockBonusesVisibility that hosts this
        // content.
        Row(
            modifier = Modifier.height(48.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.padding(end = 8.dp),
                text = stringResource(R.string.GET_BONUSES),
                style = secondaryRegularStyle(FontWeight.Normal),
            )
            // A null offer leaves this text empty, so only the caption and the icon show.
            Text(
                modifier = Modifier.padding(end = 5.dp),
                text = offer?.amountPerView ?: "",
                style = largeSecondaryStyle(FontWeight.Medium),
            )
            // A null contentDescription leaves the icon without a spoken label; the amount text
            // carries the value.
            Icon(
                painter = painterResource(R.drawable.ic_coins),
                tint = colorResource(R.color.color_text_secondary),
                contentDescription = null,
            )
        }
    }
}
