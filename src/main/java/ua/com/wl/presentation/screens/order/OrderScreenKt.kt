/*
 * Builds the order details screen in Jetpack Compose. OrderScreen observes the view model's order
 * and loading LiveData, keeps a saveable refreshing flag and pull-to-refresh state, and hands them
 * to the Scaffold's top bar and content builders. OrderContent stacks the shop info, rating,
 * receipt and optional promotions cards in one scrolling column. The receipt card maps each
 * receipt item to an OrderReceiptWrapper row, and its title row and item rows share fixed column
 * widths so values line up under their headers. ItemOrderReceiptTotalPrice turns the order's money
 * and bonus figures into signed, coloured summary rows.
 */
package ua.com.wl.presentation.screens.order

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ua.wl.lviv_croissants.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ua.com.wl.core.extensions.parseFloatSafe
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.promotion.OrderPromotion
import ua.com.wl.dlp.data.db.entities.orders.order.Order
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.utils.daysBetween

/**
 * Renders one promotion card: the label and accent colour come from the promotion type, and the
 * days-left value comes from today and the end of the promotion's date range. Tapping anywhere on
 * the card passes the same promotion back to onClick.
 */
@Composable
fun ItemOrderPromotions(promotion: OrderPromotion, onClick: (OrderPromotion) -> Unit) {
    val context = LocalContext.current

    // Today is formatted as a yyyy-MM-dd string in the default locale on every recomposition and
    // compared as a string with the range's upper bound, which is null when the promotion has no
    // date range.
    val todayDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    val endDate = promotion.criteria.dateRange?.upper

    val dateLeft = daysBetween(todayDate, endDate, true)

    // Five discount types share the DISCOUNT label and discount colour; every other type,
    // including any type added later, falls to the else branch. For example, RECEIPT_DISCOUNT
    // gives DISCOUNT, and any non-discount type gives CASH_BACK with the cash-back colour.
    val (strRes, color) = when (promotion.type) {
        PromotionType.OFFER_DISCOUNT -> stringResource(id = R.string.DISCOUNT) to colorResource(id = R.color.color_discount)
        PromotionType.PRODUCT_DISCOUNT -> stringResource(id = R.string.DISCOUNT) to colorResource(id = R.color.color_discount)
        PromotionType.RECEIPT_DISCOUNT -> stringResource(id = R.string.DISCOUNT) to colorResource(id = R.color.color_discount)
        PromotionType.CATEGORY_DISCOUNT -> stringResource(id = R.string.DISCOUNT) to colorResource(id = R.color.color_discount)
        PromotionType.CATEGORY_TREE_DISCOUNT -> stringResource(id = R.string.DISCOUNT) to colorResource(id = R.color.color_discount)
        else -> stringResource(id = R.string.CASH_BACK) to colorResource(id = R.color.color_cash_back)
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .clickable { onClick.invoke(promotion) },
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.color_background_card_primary)),
        shape = RoundedCornerShape(10.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        // Receives the resolved label, colour and days-left value, so the card body does not
        // repeat the type switch.
        orderPromotionItemContent(
            color = color,
            promotion = promotion,
            dateLeft = dateLeft,
            context = context,
            strRes = strRes
        )
    }
}

/**
 * One receipt line with four columns: a weighted name column, then quantity at 45 dp, bonuses at
 * 53 dp and price at 85 dp. These widths and paddings must match OrderReceiptTitlesBlock, or the
 * values drift out from under their headers.
 */
@Composable
fun ItemOrderReceipt(orderReceiptWrapper: OrderReceiptWrapper) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, end = 4.dp),
                textAlign = TextAlign.Start,
                text = orderReceiptWrapper.name.toString(),
                style = primaryRegularStyle()
            )

            Text(
                modifier = Modifier
                    .width(45.dp)
                    .padding(start = 4.dp, end = 4.dp),
                textAlign = TextAlign.Center,
                // whole quantities are shown without a fractional part
                text = orderReceiptWrapper.count?.toFloatOrNull()?.let {
                    // A quantity with no fractional part is printed with %.0f, and any other value
                    // falls back to Float.toString. For example, "2" becomes 2.0f, which prints as
                    // "2", and "1.5" prints as "1.5". String.format uses the default locale.
                    if (it % 1 == 0f) String.format("%.0f", it) else it.toString()
                }.toString(),
                style = greySmallStyle()
            )

            // The "+" is always prepended here; the number itself is already truncated to an
            // integer string when the wrapper is built in OrderReceiptBlock.
            Text(
                modifier = Modifier
                    .width(53.dp)
                    .padding(start = 4.dp, end = 4.dp),
                textAlign = TextAlign.Center,
                text = "+${orderReceiptWrapper.bonusesCashBackAmount}",
                style = greySmallStyle()
            )

            Column(
                modifier = Modifier
                    .width(85.dp)
                    .padding(start = 4.dp, end = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // When a discount price exists, the original total is shown struck through above
                // the price that was actually charged.
                if (orderReceiptWrapper.isPromotionUsed) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp),
                        textAlign = TextAlign.End,
                        text = orderReceiptWrapper.totalPrice.toString(),
                        style = greySmallStyle().copy(textDecoration = TextDecoration.LineThrough)
                    )
                }

                // The charged price goes into the currency_symbols template. Without a discount,
                // it is the same value as totalPrice.
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.End,
                    text = stringResource(
                        R.string.currency_symbols,
                        orderReceiptWrapper.actualTotalPrice.toString()
                    ),
                    style = primaryRegularStyle()
                )
            }
        }
        // The divider ends every row, including the last one, and is inset 16 dp on each side.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            thickness = 1.4.dp,
            color = colorResource(id = R.color.color_separator_small)
        )
    }
}

/**
 * Draws a titled list of promotion cards in list order, all sharing one onClick. The caller only
 * builds this block for a non-empty list, so the header never appears alone.
 */
@Composable
fun OrderPromotionsBlock(promotions: List<OrderPromotion>, onClick: (OrderPromotion) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(bottom = 8.dp),
            textAlign = TextAlign.Start,
            text = "${stringResource(id = R.string.ORDER_PROMOTIONS)}:",
            style = greyRegularStyle()
        )

        promotions.forEach {
            ItemOrderPromotions(promotion = it, onClick)
        }
    }
}

/**
 * A bordered rating card with no ripple on tap. The rate and the same onClick are also passed into
 * the card body, so the whole card and its inner content trigger the same action.
 */
@Composable
fun OrderRateBlock(rate: Int, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .border(
                BorderStroke(1.dp, colorResource(id = R.color.color_thirty)),
                RoundedCornerShape(dimensionResource(id = R.dimen.surface_corner_radius_10dp))
            )
            .noRippleClickable { onClick.invoke() },
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.color_background_card_primary)),
    ) {
        orderRateBlockContent(rate, onClick)
    }
}

/**
 * Builds the display wrappers from the order's receipt items. A null order, receipt or item list
 * gives an empty list, and the bordered card is still drawn with no rows.
 */
@Composable
fun OrderReceiptBlock(order: Order?) {
    val receiptPositions = order?.receipt?.items.orEmpty()
    val orderReceiptWrappers = receiptPositions.map {
        // Each wrapper chooses its charged price as the discount total price when one exists,
        // otherwise the total price. isPromotionUsed is true only for a non-null, non-empty
        // discount price. Cash-back bonuses are truncated toward zero through Float to Int, so
        // 12.7 becomes "12".
        OrderReceiptWrapper(
            name = it.orderProduct?.name,
            count = it.quantity,
            totalPrice = it.totalPrice,
            actualTotalPrice = it.discountTotalPrice ?: it.totalPrice,
            bonusesCashBackAmount = it.cashBackAmountInBonuses?.toFloat()?.toInt().toString(),
            isPromotionUsed = !it.discountTotalPrice.isNullOrEmpty()
        )
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .border(
                BorderStroke(1.dp, colorResource(id = R.color.color_thirty)),
                RoundedCornerShape(dimensionResource(id = R.dimen.surface_corner_radius_10dp))
            ),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.color_background_card_primary)),
    ) {
        // The order is passed along with the rows so the card body can also show order-level
        // totals.
        orderReceiptBlockContent(orderReceiptWrappers, order)
    }
}

/**
 * Wires the view model into the screen. order and loading are State holders that start with the
 * LiveData's current value, which may be null, and they are passed unread so the content reads
 * them itself. The refreshing flag lives in rememberSaveable, so it survives state restoration.
 * Its value drives the pull-refresh indicator, and the onRefresh callback receives both the view
 * model and the flag so it can toggle it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderScreen(viewModel: OrderFragmentVM, navController: NavController?) {
    val order = viewModel.order.observeAsState()
    val loading = viewModel.loading.observeAsState()

    val refreshing = rememberSaveable { orderScreenRefreshing() }

    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing.value,
        onRefresh = orderScreenPullRefreshState(viewModel, refreshing)
    )

    Scaffold(
        topBar = orderScreenTopBar(order, navController),
        content = orderScreenContent(
            pullRefreshState,
            loading,
            viewModel,
            navController,
            order,
            refreshing
        )
    )
}

/**
 * Shop card at the top of the order. The address becomes an empty string when the order, shop or
 * address is missing. A tap without a ripple hands the order and navController to
 * orderShopInfoBlockClick.
 */
@Composable
fun OrderShopInfoBlock(order: Order?, showDetails: Boolean, navController: NavController) {
    val context = LocalContext.current

    val orderShopAddress = order?.shop?.address.orEmpty()

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                BorderStroke(1.dp, colorResource(id = R.color.color_thirty)),
                RoundedCornerShape(dimensionResource(id = R.dimen.surface_corner_radius_10dp))
            )
            .noRippleClickable { orderShopInfoBlockClick(order, navController) },
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.color_background_card_primary)),
    ) {
        orderShopInfoBlockContent(order, showDetails, context, orderShopAddress)
    }
}

/**
 * Summary totals. Each of the paid, debited and accrued rows uses the same rule: a positive value
 * gets a sign and the primary text colour, and zero or a missing value is shown unsigned in grey.
 * A fourth row for change appears only under the condition further down.
 */
@Composable
fun ItemOrderReceiptTotalPrice(order: Order?) {
    val moneyText: String
    val moneyColor: Int
    val moneyValue = order?.rsOrder?.priceInMoney
    // The money value is a string, so it is parsed before the comparison. For example, "150.00"
    // displays as "-150.00" in the primary colour, and "0.00" stays "0.00" in grey.
    if (parseFloatSafe(moneyValue) > 0f) {
        moneyText = "-$moneyValue"
        moneyColor = R.color.color_text_primary

    } else {
        moneyText = moneyValue.toString()
        moneyColor = R.color.color_text_grey
    }

    val bonusesText: String
    val bonusesColor: Int
    // A missing bonus payment counts as 0L. For example, 40 shows as "-40" in the primary colour,
    // and 0 shows as "0" in grey.
    val bonusesValue = order?.rsOrder?.priceInBonuses ?: 0L
    if (bonusesValue > 0) {
        bonusesText = "-$bonusesValue"
        bonusesColor = R.color.color_text_primary

    } else {
        bonusesText = bonusesValue.toString()
        bonusesColor = R.color.color_text_grey
    }

    val accruedText: String
    val accruedColor: Int
    // Accrued bonuses are shown as a gain, so a positive value gets "+": 25 displays as "+25".
    val accruedBonusesValue = order?.bonusesCashBack ?: 0L
    if (accruedBonusesValue > 0) {
        accruedText = "+$accruedBonusesValue"
        accruedColor = R.color.color_text_primary
    } else {
        accruedText = accruedBonusesValue.toString()
        accruedColor = R.color.color_text_grey
    }

    // These defaults make the change row below stay hidden when the order or rsOrder is missing.
    val changeInBonuses = order?.rsOrder?.changeInBonuses ?: 0
    val changeInMoney = order?.rsOrder?.changeInMoney ?: "0.00"

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                textAlign = TextAlign.Start,
                text = stringResource(id = R.string.PAID),
                style = greyRegularStyle()
            )

            Text(
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                text = stringResource(id = R.string.currency_symbols, moneyText),
                style = greyRegularStyle(fontWeight = FontWeight.Normal).copy(
                    color = colorResource(
                        id = moneyColor
                    )
                )
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                textAlign = TextAlign.Start,
                text = stringResource(id = R.string.DEBITED),
                style = greyRegularStyle()
            )

            Text(
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                text = stringResource(id = R.string.BONUSES, bonusesText),
                style = greyRegularStyle().copy(
                    color = colorResource(
                        id = bonusesColor
                    )
                )
            )
        }


        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                textAlign = TextAlign.Start,
                text = stringResource(id = R.string.ACCURED),
                style = greyRegularStyle()
            )

            Text(
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                text = stringResource(id = R.string.BONUSES, accruedText),
                style = greyRegularStyle().copy(
                    color = colorResource(
                        id = accruedColor
                    )
                )
            )
        }

        // The change row needs both a non-zero bonus change and a money change that is not the
        // literal string "0.00". The check is a plain string comparison, so only that exact
        // spelling counts as zero.
        if (changeInBonuses != 0 && changeInMoney != "0.00") {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    textAlign = TextAlign.Start,
                    text = stringResource(id = R.string.BONUSES_CHANGE_TITLE),
                    style = greyRegularStyle()
                )

                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows the money change in parentheses with a plus sign, next to the bonus
                    // change in the primary style.
                    Text(
                        textAlign = TextAlign.End,
                        text = "(+${stringResource(id = R.string.currency_symbols, changeInMoney)})",
                        style = greySmallStyle()
                    )

                    Text(
                        modifier = Modifier.padding(start = 4.dp),
                        textAlign = TextAlign.End,
                        text = stringResource(id = R.string.BONUSES, changeInBonuses.toString()),
                        style = primaryRegularStyle()
                    )
                }
            }
        }
    }
}

/**
 * Lays out the order blocks top to bottom in a padded column that scrolls vertically. A missing
 * rate is shown as 0, and the rate and promotion click handlers are built from the order and
 * navController.
 */
@Composable
fun OrderContent(order: Order?, showDetails: Boolean, navController: NavController) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OrderShopInfoBlock(order, showDetails, navController)

        OrderRateBlock(
            order?.rate?.value ?: 0,
            orderContentRateClick(order, navController)
        )

        OrderReceiptBlock(order)

        // The promotions block is added only for a non-null order whose promotion list is neither
        // null nor empty.
        if (order != null) {
            order.promotions.let {
                if (!it.isNullOrEmpty()) {
                    OrderPromotionsBlock(
                        it,
                        orderContentPromotionClick(
                            navController,
                            order
                        )
                    )
                }
            }
        }
    }
}

/**
 * Emits one ItemOrderReceipt per wrapper in list order; an empty list emits nothing.
 */
@Composable
fun OrderReceiptListBlock(orderReceiptWrappers: List<OrderReceiptWrapper>) {
    orderReceiptWrappers.forEach {
        ItemOrderReceipt(orderReceiptWrapper = it)
    }
}

/**
 * Header row for the receipt columns. Each title is forced to one line with an ellipsis, so the
 * narrow fixed-width columns keep the same height as the item rows below. The widths and end
 * paddings mirror ItemOrderReceipt.
 */
@Composable
fun OrderReceiptTitlesBlock() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.color_thirty), RectangleShape),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, top = 8.dp, end = 4.dp, bottom = 8.dp),
            textAlign = TextAlign.Start,
            text = stringResource(id = R.string.RECEIPT_NAME_TITLE),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = greySmallStyle()
        )

        Text(
            modifier = Modifier
                .width(45.dp)
                .padding(start = 4.dp, top = 8.dp, end = 4.dp, bottom = 8.dp),
            textAlign = TextAlign.Center,
            text = stringResource(id = R.string.RECEIPT_QUANTITY_TITLE),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = greySmallStyle()
        )

        Text(
            modifier = Modifier
                .width(53.dp)
                .padding(start = 4.dp, top = 8.dp, end = 4.dp, bottom = 8.dp),
            textAlign = TextAlign.Center,
            text = stringResource(id = R.string.RECEIPT_BONUSES_TITLE),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = greySmallStyle()
        )

        // The price title is end-aligned to match the right-aligned prices in ItemOrderReceipt.
        Text(
            modifier = Modifier
                .width(85.dp)
                .padding(start = 4.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            textAlign = TextAlign.End,
            text = stringResource(id = R.string.RECEIPT_PRICE_TITLE),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = greySmallStyle()
        )
    }
}
