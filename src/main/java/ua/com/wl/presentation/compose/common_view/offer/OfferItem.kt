/*
 * Renders one offer as a card row with a thumbnail on the left and a text column on the right,
 * with a price row at the bottom of that column. OfferItem combines the pre-order permissions of
 * the offer, shop and rank with the project type, and shows a counter only when all of them allow
 * it. The counter's taps are passed straight to the caller's incCounter and decCounter.
 * OfferPriceBlock builds the price text, putting a struck-through variant value before the display
 * price when the offer is discounted.
 */
package ua.com.wl.presentation.compose.common_view.offer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.ua.wl.lviv_croissants.R

import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.consumer.rank.Rank
import ua.com.wl.dlp.data.db.entities.offer.Offer
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.presentation.compose.custom_view.CounterButton
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.compose.utils.coilImageLoader
import ua.com.wl.presentation.screens.offer.getWeightText

/**
 * The isDisplay flags only toggle sections of the layout. decCounter and incCounter are never
 * called here; they are only forwarded to CounterButton.
 */
@Composable
fun OfferItem(
    modifier: Modifier,
    item: Offer,
    rank: Rank?,
    shop: Shop?,
    isDisplayInfoPlates: Boolean = true,
    isDisplayIngredients: Boolean = true,
    isDisplayDeliveryNotAllowed: Boolean = false,
    configurator: Configurator,
    decCounter: () -> Unit,
    incCounter: () -> Unit
) {
    val context = LocalContext.current
    // This stays a nullable Boolean. The check further down uses == true, so null permissions
    // count as not allowed.
    val isPreOrderAllowed = item.permissions?.isPreOrderAllowed
    // A null shop yields false, so without a shop the counter is never shown.
    val shopIsPreOrderAllowed = shop?.permissions?.isPreOrderAllowed == true
    // Compares the enum's name to the string "RETAIL"; every other project type passes this check.
    val isNotRetail = configurator.getProjectType().name != "RETAIL"
    val rankIsPreOrderAllowed = rank?.permissions?.isPreOrderAllowed == true
    // A missing rank does not restrict pre-ordering
    val rankAllowsPreOrder = rankIsPreOrderAllowed || rank == null
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.color_background_card_primary)),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The placeholder and the error image are the same drawable, so a null or failing
            // thumbImageUrl shows the no-image picture. The size of 112dp includes the padding,
            // which leaves a 104 by 96dp clipped image area.
            AsyncImage(
                model = ImageRequest
                    .Builder(context)
                    .data(item.thumbImageUrl)
                    .build(),
                imageLoader = coilImageLoader(context),
                contentDescription = null,
                modifier = Modifier
                    .size(112.dp)
                    .padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
                    .clip(RoundedCornerShape(10.dp)),
                placeholder = painterResource(id = R.drawable.pic_no_image),
                error = painterResource(id = R.drawable.pic_no_image),
                contentScale = ContentScale.Crop
            )
            // The column's maximum height matches the 112dp thumbnail, so the text side never
            // makes the card taller than the image.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 112.dp)
                    .padding(top = 8.dp, bottom = 8.dp, end = 8.dp),
                verticalArrangement = Arrangement.Top
            ) {
                if (isDisplayInfoPlates) {
                    InfoPlatesBlock(
                        modifier = Modifier.padding(start = 4.dp, bottom = 8.dp),
                        offer = item,
                        R.dimen.text_size_8
                    )
                }
                Row(
                    modifier = Modifier.padding(start = 8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // A null name renders as empty text rather than being skipped.
                    Text(
                        text = item.name ?: "",
                        style = primaryRegularStyle(FontWeight.Bold),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // The icon appears only when delivery is explicitly false and the caller opted
                    // in. Null permissions or a null flag do not show it. The weighted Spacer
                    // pushes the icon to the far end of the row.
                    if (item.permissions?.isDeliveryAllowed == false && isDisplayDeliveryNotAllowed ) {
                        Spacer(modifier = Modifier.weight(1f))
                        Icon(
                            painter = painterResource(id = R.drawable.ic_info),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .size(15.dp),
                            tint = colorResource(id = R.color.color_secondary_red)
                        )
                    }
                }

                // The non-null assertion below relies on this check, which excludes both null and
                // blank ingredients.
                if (isDisplayIngredients && !item.ingredients.isNullOrBlank()) {
                    Text(
                        text = item.ingredients!!,
                        modifier = Modifier.padding(start = 8.dp, top = 8.dp, bottom = 8.dp),
                        style = greySmallStyle(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                        )
                }

                // This weighted spacer takes up the leftover height, which pins the price row to
                // the bottom of the column.
                Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
                // Both true and null hide the price. Only an explicit false shows the row.
                if (item.isPriceHidden == false) {
                    Row(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        OfferPriceBlock(
                            modifier = Modifier.weight(1f),
                            offer = item
                        )
                        // All four conditions must hold. For example, an offer that allows
                        // pre-order, a shop that allows it, a null rank and a non-RETAIL project
                        // show the counter. A shop with permission false hides it.
                        if (isPreOrderAllowed == true && shopIsPreOrderAllowed && rankAllowsPreOrder && isNotRetail) {
                            // The button is enabled only when preOrderCounter is above zero.
                            CounterButton(
                                text = item.getWeightText(),
                                enabled = item.preOrderCounter > 0,
                                incCounter = incCounter,
                                decCounter = decCounter
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * With a null offer, the discount part is skipped and only the primary price is shown, with an
 * empty string formatted into the currency resource.
 */
@Composable
fun OfferPriceBlock(modifier: Modifier, offer: Offer?) {
    val discountPriceStyle = greyRegularStyle().copy(textDecoration = TextDecoration.LineThrough)
    val primaryStyle = primaryRegularStyle(FontWeight.Bold)
    val priceBuilder = buildAnnotatedString {
        // A discounted offer first shows its variant value with a strike-through, followed by the
        // display variant in the primary style.
        if (offer?.isDiscount() == true) {
            withStyle(style = discountPriceStyle.toSpanStyle()) {
                append(
                    stringResource(
                        id = R.string.currency_symbols,
                        offer.getVariantValue() ?: ""
                    )
                )
            }
            // The separator depends on the counter. A positive preOrderCounter moves the display
            // price to a second line; otherwise two spaces keep both prices on one line.
            append(if (offer.preOrderCounter > 0) "\n" else "  ")
        }
        // The display price is always appended, with or without a discount.
        withStyle(style = primaryStyle.toSpanStyle()) {
            append(
                stringResource(
                    id = R.string.currency_symbols,
                    offer?.getDisplayVariant() ?: ""
                )
            )
        }
    }
    Text(
        text = priceBuilder,
        modifier = modifier
    )
}
