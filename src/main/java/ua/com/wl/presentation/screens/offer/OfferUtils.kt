/*
 * Builds the quantity text for an offer.
 */
package ua.com.wl.presentation.screens.offer

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ua.wl.lviv_croissants.R

import ua.com.wl.dlp.data.db.entities.offer.Offer

@Composable
fun getWeightText(offer: Offer?): String {
    // Weighted offers show preOrderCounterWeight inside the WEIGHT_UNITS string; all other offers
    // show preOrderCounter.
    return if (offer?.isWeight == true) {
        // Only an exact 0.05f unit gets two decimals. For example, a weight of 1.5 becomes "1.50"
        // here and "1.5" otherwise, with the decimal separator taken from the default locale.
        if (offer.weightUnit == 0.05f) {
            stringResource(
                id = R.string.WEIGHT_UNITS,
                "%.2f".format(offer.preOrderCounterWeight)
            )
        } else {
            stringResource(
                id = R.string.WEIGHT_UNITS,
                "%.1f".format(offer.preOrderCounterWeight)
            )
        }
    } else {
        // When offer is null, the ?. call yields null and toString returns the text "null".
        offer?.preOrderCounter.toString()
    }
}
