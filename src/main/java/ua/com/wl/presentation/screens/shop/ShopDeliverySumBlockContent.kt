/*
 * Renders a shop's delivery and takeaway section: a list of delivery price ranges when
 * isVisibleDeliveryPricesRanges is true, and a pickup description when isTakeawayAllowed is true,
 * with a divider only when both show. Each range becomes a row with a "from" or "from–to" label on
 * the left and a price or free-delivery label on the right. A second constructor instead stores a
 * Shop and a changed value, with both flags false and no ranges. Its non-composable invoke passes
 * these to ShopDeliverySumBlock along with a Composer. The two invoke overloads therefore read
 * disjoint fields: the ColumnScope one uses the primary constructor values, and the Composer one
 * uses shop and changed.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import java.util.Locale
import ua.com.wl.core.extensions.parseFloatSafe
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.dlp.data.db.entities.shop.extensions.ShopPreOrderDeliveryPricesRange
import ua.com.wl.presentation.compose.common_view.RubricTitle
import ua.com.wl.presentation.compose.text_style.primarySmallStyle

private class ShopDeliverySumBlockContent(
    private val isVisibleDeliveryPricesRanges: Boolean,
    private val isTakeawayAllowed: Boolean,
    private val deliveryPricesRanges: List<ShopPreOrderDeliveryPricesRange>?
) {

    // Recomposes the delivery sum block with the flags it was first composed with.
    private var shop: Shop? = null
    /**
     * Flag bits handed on to ShopDeliverySumBlock; this stays 0 unless the secondary constructor
     * sets it.
     */
    private var changed: Int = 0

    /**
     * Because it delegates with false, false and null, the composable invoke on an instance built
     * here emits nothing, since both sections are switched off.
     */
    constructor(
        shop: Shop,
        changed: Int
    ) : this(false, false, null) {
        this.shop = shop
        this.changed = changed
    }

    fun invoke(composer: Composer?, force: Int) {
        // OR-ing with 1 sets the lowest bit before updateChangedFlags, so changed 0 becomes 1 and
        // changed 6 becomes 7; shop is still null if the instance came from the primary
        // constructor.
        ShopDeliverySumBlock(shop, composer, updateChangedFlags(changed or 1))
    }

    @Composable
    operator fun invoke(scope: ColumnScope) {

        if (isVisibleDeliveryPricesRanges) {
            Column(
                modifier = Modifier
                    .padding(16.dp, 16.dp, 16.dp, 8.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                RubricTitle(
                    modifier = Modifier.padding(bottom = 16.dp),
                    iconRes = R.drawable.ic_order_delivery,
                    titleRes = R.string.DELIVERY
                )

                // A null or empty list leaves only the title in this column.
                deliveryPricesRanges?.forEach {
                    // When parseFloatSafe yields a number, "%.0f" drops the decimals with
                    // rounding, so "149.6" becomes "150" before it is inserted into
                    // currency_symbols; a null result leaves no label.
                    val priceFrom = it.totalPriceFrom?.parseFloatSafe()?.let { price ->
                        stringResource(
                            R.string.currency_symbols,
                            String.format(Locale.getDefault(), "%.0f", price)
                        )
                    }
                    val priceUntil = it.totalPriceUntil?.parseFloatSafe()?.let { price ->
                        stringResource(
                            R.string.currency_symbols,
                            String.format(Locale.getDefault(), "%.0f", price)
                        )
                    }

                    // An upper bound never shows alone: without a from price the label is null
                    // even if priceUntil exists, while from "100" with no until gives
                    // DELIVERY_PRICE_FROM.
                    val fromTo = when {
                        !priceFrom.isNullOrEmpty() ->
                            when {
                                !priceUntil.isNullOrEmpty() -> stringResource(
                                    R.string.DELIVERY_PRICE_FROM_TO,
                                    priceFrom,
                                    priceUntil
                                )
                                else -> stringResource(R.string.DELIVERY_PRICE_FROM, priceFrom)
                            }
                        else -> null
                    }

                    // A zero delivery price is shown as free delivery
                    val deliveryPrice = it.deliveryPrice?.let { value ->
                        if (value.isEmpty()) return@let null
                        // Any value that parses to exactly 0, such as "0.00", counts as free; any
                        // other value is shown as its raw string, not reformatted, so "35.50"
                        // keeps both decimals.
                        when (value.parseFloatSafe()) {
                            0.0f -> stringResource(R.string.FREE_DELIVERY)
                            else -> stringResource(R.string.currency_symbols, value)
                        }
                    }

                    // Each range gets its own row, with 8dp below it as the only spacing between
                    // rows.
                    Row(
                        modifier = Modifier
                            .padding(top = 0.dp, bottom = 8.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        if (fromTo != null) {
                            Text(
                                text = fromTo,
                                style = primarySmallStyle(),
                                textAlign = TextAlign.Start
                            )
                        }

                        if (deliveryPrice != null) {
                            // weight(1f) takes all width left over by the range label, so
                            // TextAlign.End puts the price at the right edge whether or not that
                            // label is present.
                            Text(
                                modifier = Modifier.weight(1f),
                                text = deliveryPrice,
                                style = primarySmallStyle(fontWeight = FontWeight.Normal),
                                textAlign = TextAlign.End
                            )
                        }
                    }
                }
            }
        }

        // This mirrors the conditions of the sections on either side, so the divider appears only
        // between two visible sections.
        if (isVisibleDeliveryPricesRanges && isTakeawayAllowed) {
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                thickness = 1.dp,
                color = colorResource(R.color.color_separator_small)
            )
        }

        if (isTakeawayAllowed) {
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                RubricTitle(
                    modifier = Modifier.padding(bottom = 16.dp),
                    iconRes = R.drawable.ic_order_takeaway,
                    titleRes = R.string.TAKEAWAY
                )

                // Unlike the delivery block, this text is fixed and does not depend on any shop
                // data.
                Text(
                    text = stringResource(R.string.PICKUP_DESCRIPTION),
                    style = primarySmallStyle()
                )
            }
        }
    }
}
