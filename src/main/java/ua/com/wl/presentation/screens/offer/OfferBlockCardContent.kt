/*
 * Builds the main offer card inside a Column: the name, an optional price row with a cart counter,
 * a divider, the info plates, optional outcome and ingredients, either the HTML description or the
 * about text, at most one availability notice, and bottom spacing. Every choice of what to show
 * comes from constructor flags worked out by the caller, so invoke only reads state. The counter
 * callbacks and navController go unchanged to the child views. Pre-order permission has three
 * states: true allows the counter, false shows a notice, and null does neither.
 */
package ua.com.wl.presentation.screens.offer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.db.entities.offer.Offer
import ua.com.wl.dlp.data.db.entities.shop.Cart
import ua.com.wl.presentation.compose.common_view.offer.InfoPlatesBlock
import ua.com.wl.presentation.compose.custom_view.CounterButton
import ua.com.wl.presentation.compose.custom_view.HtmlPadding
import ua.com.wl.presentation.compose.custom_view.HtmlView
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryXLargeStyle

internal class OfferBlockCardContent(
    private val offer: Offer?,
    private val showOutcome: Boolean,
    private val showIngredients: Boolean,
    private val showAbout: Boolean,
    private val showDescription: Boolean,
    private val isPreOrderAllowed: Boolean?,
    private val isDeliveryAllowed: Boolean,
    private val shopIsPreOrderAllowed: Boolean,
    private val rankIsPreOrderAllowed: Boolean,
    private val isNotRetail: Boolean,
    private val cart: Cart?,
    private val incCounter: () -> Unit,
    private val decCounter: () -> Unit,
    private val navController: NavController?
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            text = offer?.name ?: "",
            textAlign = TextAlign.Center,
            style = primaryXLargeStyle(FontWeight.Normal),
        )
        // A null offer or a hidden price skips the whole row, counter included.
        if (offer?.isPriceHidden == false) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 lets the price take all the width the counter button doesn't use.
                OfferPriceBlock(modifier = Modifier.weight(1F), offer = offer)
                // The counter appears only when all four permissions hold; a null
                // isPreOrderAllowed counts as not allowed.
                if (isPreOrderAllowed == true && shopIsPreOrderAllowed && rankIsPreOrderAllowed && isNotRetail) {
                    // Weighed goods show the cart weight with a unit label, and other goods show
                    // the piece count.
                    val counter = if (offer?.isWeight == true) {
                        val weight = cart?.orderCounterWeight ?: 0F
                        // A 0.05 step needs two decimals: a weight of 1.25 shows as "1.25" here,
                        // while "%.1f" would round it to "1.3". String.format uses the default
                        // locale, so the decimal separator can be a comma.
                        if (offer.weightUnit == 0.05F) {
                            stringResource(R.string.WEIGHT_UNITS, String.format("%.2f", weight))
                        } else {
                            stringResource(R.string.WEIGHT_UNITS, String.format("%.1f", weight))
                        }
                    } else {
                        // A null cart gives the text "null" here, but the button is then not
                        // visible.
                        cart?.orderCounter.toString()
                    }
                    // Hidden until the cart holds at least one item, so an empty cart shows only
                    // the price.
                    CounterButton(
                        value = counter,
                        visible = cart != null && cart.orderCounter > 0,
                        onIncrementClick = incCounter,
                        onDecrementClick = decCounter,
                    )
                }
            }
        }
        // The divider appears when any text section or either notice below will be drawn; a null
        // isPreOrderAllowed adds no divider. The info plates never count toward this check.
        if (showOutcome || showIngredients || showAbout || showDescription || isPreOrderAllowed == false || !isDeliveryAllowed) {
            Divider(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                thickness = 1.dp,
                color = colorResource(R.color.color_separator_small),
            )
        }
        // Drawn on every pass; its 12dp start padding differs from the 16dp used elsewhere.
        InfoPlatesBlock(
            modifier = Modifier
                .padding(start = 12.dp, top = 16.dp)
                .fillMaxWidth(),
            offer = offer,
        )
        // A null offer yields an empty text block whose top padding still takes space.
        if (showOutcome) {
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .fillMaxWidth(),
                text = offer?.outcome ?: "",
                style = greyRegularStyle(),
            )
        }
        if (showIngredients) {
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .fillMaxWidth(),
                text = offer?.ingredients ?: "",
                style = primaryRegularStyle(),
            )
        }
        // Description wins over about: with both flags true, only the HTML description is shown.
        if (showDescription) {
            // Links inside the HTML go to OfferDescriptionLinkHandler, which gets the nullable
            // navController.
            HtmlView(
                modifier = Modifier.fillMaxSize(),
                text = offer?.description ?: "",
                padding = HtmlPadding(hor = 7, btm = 7, pref = 0, suf = 7, line = 4),
                linkHandler = OfferDescriptionLinkHandler(navController)
            )
        } else if (showAbout) {
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .fillMaxWidth(),
                text = offer?.about ?: "",
                style = primaryRegularStyle(),
            )
        }
        when {
            // Only one notice is drawn: if pre-order is false and delivery is also disallowed, the
            // pre-order notice wins.
            isPreOrderAllowed == false -> {
                OfferPermissionsBlock(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.OFFER_PRE_ORDER_NOT_AVAILABLE),
                    icon = painterResource(R.drawable.ic_info),
                )
            }
            // The delivery-not-available notice is shown when isDeliveryAllowed is false; the
            // divider check above uses the same flag.
            !isDeliveryAllowed -> {
                OfferPermissionsBlock(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.OFFER_DELIVERY_NOT_AVAILABLE),
                    icon = painterResource(R.drawable.ic_order_takeaway),
                )
            }
        }
        // Gives the card a fixed 16dp bottom margin after whichever section ends last.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
        )
    }
}
