/*
 * Renders one closed order as a tappable card with a header (order number and rating), the closing
 * date, a shop block and a payment summary. OrderItem formats the date, then composes
 * OrderShopBlock and OrderTotalPrice in that order inside a Card. A tap anywhere on the card calls
 * navigateToDetail, and navigateToRateOrder is handed to RatingBar as its snack bar action.
 * OrderTotalPrice turns the order's money and bonus fields into signed strings and colors before
 * laying out label and value rows. The only state kept across recompositions is the card's
 * interaction source.
 */
package ua.com.wl.presentation.screens.purchases.orders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ua.wl.lviv_croissants.R
import ua.com.wl.core.extensions.parseFloatSafe
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.OrderShop
import ua.com.wl.dlp.data.db.entities.orders.order.Order
import ua.com.wl.presentation.compose.custom_view.RatingBar
import ua.com.wl.presentation.compose.text_style.alternatesStyle
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.text_style.primarySmallStyle
import ua.com.wl.presentation.compose.utils.coilImageLoader
import ua.com.wl.utils.DateTimeFormatter

/**
 * Stateless apart from the remembered interaction source, so it reflects whatever Order it is
 * given on each recomposition.
 */
@Composable
fun OrderItem(
    modifier: Modifier,
    order: Order,
    is12HourFormat: Boolean,
    navigateToDetail: () -> Unit,
    navigateToRateOrder: () -> Unit,
) {
    // Formats order.closedAt using the caller's 12-hour preference; it is recomputed on every
    // recomposition.
    val date =
        DateTimeFormatter.formatDate(
            order.closedAt,
            false,
            is12HourFormat,
        )

    // Remembered so the same source survives recompositions; with indication set to null below, a
    // click shows no ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }

    Card(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = true,
                    onClick = navigateToDetail,
                ),
        shape = RoundedCornerShape(10.dp),
        colors =
            CardDefaults.cardColors(
                containerColor = colorResource(id = R.color.color_background_card_primary),
            ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        ) {
            // When rsOrder is null, the safe call yields null and toString() turns it into the
            // text "null", which is inserted into the order number string.
            Text(
                text = stringResource(id = R.string.ORDER_NUMBER, order.rsOrder?.id.toString()),
                modifier = Modifier.weight(1f),
                style = primaryMediumStyle(FontWeight.Normal),
            )
            // An order with no rate passes 0 as reviewCount.
            RatingBar(
                modifier =
                    Modifier,
                contentModifier =
                    Modifier
                        .padding(start = 4.dp),
                reviewCount = order.rate?.value ?: 0,
                iconHeight = 14f,
                onSnackBarAction = navigateToRateOrder,
            )
        }
        Text(
            text = date,
            modifier =
                Modifier.padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                ),
            style = greySmallStyle(),
        )
        // The shop may be null; OrderShopBlock falls back to empty text and the no-image picture.
        OrderShopBlock(shop = order.shop)
        OrderTotalPrice(order = order)
    }
}

/**
 * Shows the shop's thumbnail beside its name and optional address. A null shop yields an empty
 * name, null image data and an empty address.
 */
@Composable
fun OrderShopBlock(shop: OrderShop?) {
    // Holds the Context, which both the image request and the Coil loader need.
    val call = LocalContext.current
    val shopName = shop?.name ?: ""
    val shopPhoto = shop?.thumbLogoUrl
    val address = shop?.address ?: ""

    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
    ) {
        // The same pic_no_image drawable serves as the loading placeholder and as the error image,
        // so a missing or failed logo looks the same as one still loading.
        AsyncImage(
            model =
                ImageRequest.Builder(call)
                    .data(shopPhoto)
                    .build(),
            imageLoader = coilImageLoader(call),
            modifier =
                Modifier
                    .size(50.dp)
                    .clip(RoundedCornerShape(4.dp)),
            placeholder = painterResource(id = R.drawable.pic_no_image),
            error = painterResource(id = R.drawable.pic_no_image),
            contentDescription = null,
        )
        Column(
            modifier =
                Modifier
                    .padding(start = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = shopName,
                modifier =
                    Modifier,
                style = primaryMediumStyle(FontWeight.Normal),
                textAlign = TextAlign.Start,
            )
            // Skips the address line when it is empty or only whitespace, which includes a null
            // shop or a null address.
            if (!address.isBlank()) {
                Text(
                    text = address,
                    modifier =
                        Modifier
                            .padding(
                                top = 4.dp,
                            ),
                    style = primarySmallStyle(textSize = R.dimen.text_size_15),
                    textAlign = TextAlign.Start,
                )
            }
        }
    }
}

/**
 * Builds the payment summary in three steps: a signed string and color for each amount, defaults
 * for the change values, then a column of label and value rows. Positive amounts are coloured with
 * the primary text color; zero or other non-positive values are coloured grey and shown unchanged.
 */
@Composable
fun OrderTotalPrice(order: Order?) {
    val priceInMoneyStr = order?.rsOrder?.priceInMoney
    val priceInMoney: String
    val moneyTextColor: Int

    // A positive money price is shown as a debit. For example, "12.50" becomes "-12.50" in the
    // primary color, while "0.00" stays "0.00" in grey. In the else branch a null string becomes
    // the text "null".
    if (parseFloatSafe(priceInMoneyStr) > 0F) {
        priceInMoney = "-$priceInMoneyStr"
        moneyTextColor = R.color.color_text_primary
    } else {
        priceInMoney = priceInMoneyStr.toString()
        moneyTextColor = R.color.color_text_grey
    }

    // Missing bonus prices count as 0. For example, 150 becomes "-150" in the primary color, and 0
    // stays "0" in grey.
    val priceInBonuses: Long = order?.rsOrder?.priceInBonuses ?: 0L
    val finalPriceInBonuses: String
    val bonusesTextColor: Int

    if (priceInBonuses > 0L) {
        finalPriceInBonuses = "-$priceInBonuses"
        bonusesTextColor = R.color.color_text_primary
    } else {
        finalPriceInBonuses = priceInBonuses.toString()
        bonusesTextColor = R.color.color_text_grey
    }

    // Cashback is shown as bonuses earned, so it takes a plus sign: 25 becomes "+25", and a
    // missing value becomes "0" in grey.
    val changeBonus: Long = order?.moneyCashBack ?: 0L
    val finalChangeBonus: String
    val changeBonusTextColor: Int

    if (changeBonus > 0L) {
        finalChangeBonus = "+$changeBonus"
        changeBonusTextColor = R.color.color_text_primary
    } else {
        finalChangeBonus = changeBonus.toString()
        changeBonusTextColor = R.color.color_text_grey
    }

    // These defaults match the zero checks in the condition below, so an order without rsOrder
    // never shows the change row.
    val changeInBonuses = order?.rsOrder?.changeInBonuses ?: 0
    var changeInMoney: String = order?.rsOrder?.changeInMoney ?: "0.00"

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth(),
        ) {
            Text(
                text = stringResource(id = R.string.PAID),
                modifier =
                    Modifier
                        .weight(1f),
                style = primarySmallStyle(),
                textAlign = TextAlign.Start,
            )
            // A weight of 2 against 1 for the label gives the value column two thirds of the row
            // width.
            Text(
                text = stringResource(id = R.string.currency_symbols, priceInMoney),
                modifier =
                    Modifier
                        .weight(2f),
                style =
                    primarySmallStyle(fontWeight = FontWeight.Normal).copy(
                        color = colorResource(id = moneyTextColor),
                    ),
                textAlign = TextAlign.Start,
            )
        }

        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
        ) {
            Text(
                text = stringResource(id = R.string.DEBITED),
                modifier =
                    Modifier
                        .weight(1f),
                style = primarySmallStyle(),
                textAlign = TextAlign.Start,
            )
            // Uses the BONUSES format with the signed debit string; the color depends only on
            // whether the bonus price is positive.
            Text(
                text = stringResource(id = R.string.BONUSES, finalPriceInBonuses),
                modifier = Modifier.weight(2f),
                style =
                    primarySmallStyle().copy(
                        color = colorResource(id = bonusesTextColor),
                    ),
                textAlign = TextAlign.Start,
            )
        }

        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
        ) {
            Text(
                text = stringResource(id = R.string.ACCURED),
                modifier =
                    Modifier
                        .weight(1f),
                style = primarySmallStyle(),
                textAlign = TextAlign.Start,
            )
            Text(
                text = stringResource(id = R.string.BONUSES, finalChangeBonus),
                modifier = Modifier.weight(2f),
                style =
                    primarySmallStyle(fontWeight = FontWeight.Normal).copy(
                        color = colorResource(id = changeBonusTextColor),
                    ),
                textAlign = TextAlign.Start,
            )
        }

        // Both values must be non-zero. changeInMoney is compared as text, so only the exact
        // string "0.00" counts as zero. For example, changeInBonuses 5 with changeInMoney "1.20"
        // shows the row, but 5 with "0.00" hides it.
        if (changeInBonuses != 0 && changeInMoney != "0.00") {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
            ) {
                Text(
                    text = stringResource(id = R.string.BONUSES_CHANGE_TITLE),
                    modifier =
                        Modifier
                            .weight(1f),
                    style = primarySmallStyle(),
                    textAlign = TextAlign.Start,
                )

                Row(
                    modifier = Modifier.weight(2f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Wraps the formatted money change in "(+" and ")". For example, "1.20" is
                    // shown as "(+" followed by the currency-formatted 1.20 and ")".
                    Text(
                        text = "(+" + stringResource(id = R.string.currency_symbols, changeInMoney) + ")",
                        style = greySmallStyle(),
                        textAlign = TextAlign.Start,
                    )

                    // Shows the bonus change as it is, with no sign added, next to the money
                    // amount.
                    Text(
                        text =
                            stringResource(
                                R.string.BONUSES,
                                changeInBonuses.toString(),
                            ),
                        modifier =
                            Modifier
                                .padding(start = 4.dp),
                        style = alternatesStyle(),
                        textAlign = TextAlign.Start,
                    )
                }
            }
        }
    }
}
