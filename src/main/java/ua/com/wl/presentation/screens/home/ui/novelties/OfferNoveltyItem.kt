/*
 * Shows one offer as a card in a novelties list, with its image on the left and its name and price
 * on the right, plus a pre-order counter when allowed. OfferNoveltyItem observes the shop and rank
 * LiveData and combines their pre-order permissions with the offer's own and a template check. It
 * hands the price text to OfferPriceBlock. Clicks and counter changes go back to the caller
 * through the callbacks, and the counter's current state is read from item.preOrderCounter.
 */
package ua.com.wl.presentation.screens.home.ui.novelties

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ua.wl.lviv_croissants.R
import ua.com.wl.data.properties.Configurator
import app.rank2.Rank
import ua.com.wl.dlp.data.db.entities.offer.Offer
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.presentation.compose.custom_view.CounterButton
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.compose.utils.coilImageLoader
import ua.com.wl.presentation.compose.utils.noRippleClickable
import ua.com.wl.presentation.screens.offer.getWeightText

@Composable
fun OfferNoveltyItem(
    modifier: Modifier,
    item: Offer,
    rank: LiveData<Rank?>,
    shop: LiveData<Shop?>,
    configurator: Configurator,
    decCounter: (Offer) -> Unit,
    incCounter: (Offer) -> Unit,
    onClick: (Offer) -> Unit,
) {
    val context = LocalContext.current
    // observeAsState yields null until the LiveData has a value, and each later emission
    // recomposes the card.
    val storeObj = shop.observeAsState().value
    val rankObj = rank.observeAsState().value

    // Null permissions give null here, which fails the "== true" test below, so the counter stays
    // hidden.
    val isPreOrderAllowed: Boolean? = item.permissions?.isPreOrderAllowed
    var isPreOrderAllowedByShop = false
    // A missing shop, or a shop without permissions, leaves shop-level pre-order disabled.
    if (storeObj?.permissions != null) {
        isPreOrderAllowedByShop = storeObj.permissions?.isPreOrderAllowed ?: false
    }
    // Any template name other than "RETAIL" passes this check.
    val isNotRetailType = configurator.template.name != "RETAIL"

    // No rank loaded yet means pre-order is not restricted by rank
    var isPreOrderAllowedByRank = false
    // A loaded rank whose permissions are null leaves this false, unlike a rank that is still
    // null.
    if (rankObj?.permissions != null) {
        isPreOrderAllowedByRank = rankObj.permissions?.isPreOrderAllowed ?: false
    } else if (rankObj == null) {
        isPreOrderAllowedByRank = true
    }

    // Clips the image to the same 10dp corner radius as the card.
    var shapeBottom = RoundedCornerShape(10.dp)

    Card(
        modifier = modifier
            .padding(4.dp)
            .noRippleClickable { onClick(item) },
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.color_background_card_primary)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The placeholder and the error painter are the same drawable, so a failed or missing
            // image looks the same as one still loading.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(item.images)
                    .build(),
                imageLoader = coilImageLoader(context),
                contentDescription = null,
                placeholder = painterResource(id = R.drawable.pic_no_image),
                error = painterResource(id = R.drawable.pic_no_image),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(112.dp)
                    .padding(8.dp)
                    .clip(shapeBottom),
            )

            // The 112dp minimum height matches the image box, giving the weighted spacer room to
            // push the price row to the bottom. The image's padding comes after its size, so its
            // 112dp box minus 8dp on each side leaves a 96dp picture.
            Column(modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 112.dp)
                .padding(
                    top = 8.dp,
                    end = 8.dp,
                    bottom = 8.dp
                ),
            ) {

                Text(
                    text = (item.name ?: ""),
                    style = primaryRegularStyle(fontWeight = FontWeight.Normal),
                    textAlign = TextAlign.Start,
                )
                // Takes all the leftover height, so the name stays at the top and the price row
                // sits at the bottom.
                Spacer(modifier = Modifier.fillMaxWidth().weight(weight = 1f, fill = true))
                // Price and counter appear only when the flag is exactly false; a null or true
                // value hides the whole row.
                if (item.publicationFinalDate == false) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        OfferPriceBlock(
                            modifier = Modifier.weight(1f), offer = item
                        )
                        // All four checks must pass: the offer allows pre-order, the shop allows
                        // it, the rank allows it or is not loaded, and the template is not retail.
                        if ((isPreOrderAllowed == true) && isPreOrderAllowedByShop && isPreOrderAllowedByRank && isNotRetailType)
                            CounterButton(
                                getWeightText(item),
                                item.preOrderCounter > 0,
                                { incCounter(item) },
                                { decCounter(item) }
                            )
                    }
                }

            }

        }

    }

}

/**
 * Builds one annotated string holding the price. A discounted offer gets the struck-through
 * variantValue first, then displayVariant in the primary style. Both values go through the
 * currency_symbols format, and a null value, or a null offer, is formatted as an empty string.
 */
@Composable
fun OfferPriceBlock(
    modifier: Modifier,
    offer: Offer?,
) {
    val spannableString = buildAnnotatedString {
        if (offer?.isDiscount == true) {
            withStyle(
                style = greyRegularStyle()
                    .copy(textDecoration = TextDecoration.LineThrough)
                    .toSpanStyle()
            ) {
                append(
                    stringResource(
                        R.string.currency_symbols,
                        (offer.variantValue ?: "")
                    )
                )
            }
            // With a counter of 2 the old and new prices are stacked on two lines. With a counter
            // of 0 they share one line, separated by two spaces.
            if (offer.preOrderCounter > 0) {
                append("\n")
            } else {
                append("  ")
            }
        }

        withStyle(
            style = primaryRegularStyle(
                fontWeight = FontWeight.Normal
            )
                .toSpanStyle()
        ) {
            // Always appended, so a non-discounted offer shows only this price.
            append(
                stringResource(
                    R.string.currency_symbols,
                    (offer?.displayVariant ?: "")
                )
            )
        }
    }
    Text(
        text = spannableString,
        modifier = modifier,
    )
}
