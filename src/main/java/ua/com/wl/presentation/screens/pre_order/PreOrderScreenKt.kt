/*
 * Renders the detail view of a single pre-order in Jetpack Compose: a status banner, the receipt
 * table, delivery and payment details, a price summary and an optional pay button. PreOrderScreen
 * reads the order from the view model's preOrder flow and the loading state from its uiState
 * LiveData. It derives a canPay flag and a 12-hour-clock flag and passes them to the private block
 * composables, each of which only reads the PreOrderResponse it is given. Pull-to-refresh and
 * retry go back to the view model through refresh and retry. canPay controls both the pay button
 * and the spacer that reserves room for it at the bottom of the scroll column.
 */
package ua.com.wl.presentation.screens.pre_order

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ua.wl.lviv_croissants.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.PreOrderStatusEnum
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderDeliveryTypeEnum
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderPaymentMethodEnum
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.receipt.PreOrderReceiptDto
import ua.com.wl.dlp.data.api.responses.orders.pre_order.PreOrderResponse
import ua.com.wl.presentation.compose.custom_view.UnelevatedButton
import ua.com.wl.presentation.compose.state_screen.state_detail_screen.StateDetailScreen
import ua.com.wl.presentation.compose.text_style.greyMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryXLargeStyle
import app.coroutines.compareDates
import app.coroutines.formatCurrentDate

/**
 * Displays detailed information about previous order.
 *
 * @param viewModel [PreOrderFragmentVM] viewModel that handles data loading and sets it's value to [PreOrderFragmentVM.preOrder]
 * @param controller [NavController] instance to navigate throw application screens
 * @param onPay invoked when the order is being paid
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PreOrderScreen(
    viewModel: PreOrderFragmentVM,
    controller: NavController?,
    onPay: (PreOrderResponse) -> Unit
) {
    // Remember data response state.
    val data = viewModel.preOrder.collectAsState()

    // Remember state that displays loading view
    val state = viewModel.uiState.observeAsState()

    // The MutableState object itself is handed to viewModel.refresh, so whatever that call writes
    // into it drives both the pull-refresh state and the indicator. rememberSaveable keeps the
    // flag across configuration changes.
    val isRefreshing = rememberSaveable { mutableStateOf(false) }

    // Remember local composable state if order can be paid.
    val canPay = remember(data.value) {
        // Keyed on data.value, so the flag is recomputed only when a new order object arrives, not
        // as the clock moves. Payment is offered only when the order has a payment object and its
        // status is neither REJECTED nor CLOSED. compareDates must also return a result whose
        // nowOrAfter() is true; it compares the order's "date time" string with the current time,
        // both in the yyyy-MM-dd HH:mm pattern. A null order makes the let yield null, and the ==
        // true comparison turns that into false.
        mutableStateOf(
            data.value?.let { order ->
                order.payment != null && order.status != PreOrderStatusEnum.REJECTED
                        && order.status != PreOrderStatusEnum.CLOSED
                        && compareDates(
                    "yyyy-MM-dd HH:mm",
                    "${order.date} ${order.time}",
                    formatCurrentDate("yyyy-MM-dd HH:mm", null)
                ).nowOrAfter()
            } == true
        )
    }

    // Swiping down calls viewModel.refresh with the shared isRefreshing state. The refreshing
    // argument mirrors that state, so the gesture and the indicator stay in sync.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing.value,
        onRefresh = { viewModel.refresh(isRefreshing) }
    )

    // Screen content
    Box(modifier = Modifier
        .fillMaxSize()
        .pullRefresh(pullRefreshState)) {
        // StateDetailScreen receives the raw uiState value, which may be null before the LiveData
        // emits. The empty slot renders nothing and the retry button forwards to viewModel.retry;
        // the trailing lambda holds the loaded content.
        StateDetailScreen(
            uiState = state.value,
            emptyContent = {},
            retryButton = { viewModel.retry() })
        {
            // Nothing is drawn inside the state screen while the order is null. isEvening is true
            // when the device is not set to a 24-hour clock, which switches the date row to the
            // hh:mm a pattern.
            data.value?.let { order ->
                PreOrderContent(
                    order = order,
                    isEvening = !android.text.format.DateFormat.is24HourFormat(LocalContext.current),
                    payButtonFooter = canPay.value,
                    controller = controller
                )
                // Composed after PreOrderContent and aligned bottom-center. PreOrderContent adds a
                // 56dp spacer under the price summary whenever canPay is true, the same flag that
                // makes this button appear.
                PayButton(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    response = order,
                    canPay = canPay.value,
                    onPay = onPay
                )
            }
        }
        // Declared last inside the Box so it is drawn above the screen content, pinned to the top
        // center.
        PullRefreshIndicator(refreshing = isRefreshing.value, state = pullRefreshState, modifier = Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Displays all information about previous order
 *
 * @param order contain information about order
 * @param isEvening shows dates in 12-hour time format
 * @param payButtonFooter adds bottom space for the pay button
 * @param controller [NavController] instance to navigate throw application screens
 */
@Composable
private fun PreOrderContent(
    order: PreOrderResponse,
    isEvening: Boolean,
    payButtonFooter: Boolean,
    controller: NavController?,
) {
    // The column scrolls as a whole. Top, start and end get 16dp padding, while the bottom space
    // comes from PreOrderPrice and the optional spacer.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // Blocks appear in a fixed order: status card, receipt table, delivery and payment card,
        // then the price summary.
        PreOrderShopInfoBlock(
            order = order,
            isEvening = isEvening,
            controller = controller
        )
        // The receipt row click handler passed here is empty, so tapping a receipt item has no
        // effect on this screen.
        PreOrderReceiptBlock(order) { }
        PreOrderAdditionalInformationBlock(
            order = order,
            isEvening = isEvening,
        )
        PreOrderPrice(response = order)
        // Adds 56dp of extra room at the end of the scroll so the last price rows are not left
        // under the pay button. It is added only when that button is shown.
        if (payButtonFooter) Spacer(modifier = Modifier.height(56.dp))
    }
}

/**
 * Displays information about shop.
 *
 * @param order contain information about shop
 * @param isEvening shows dates in 12-hour time format
 */
@Composable
private fun PreOrderShopInfoBlock(
    order: PreOrderResponse,
    isEvening: Boolean,
    controller: NavController?,
) {
    val context = LocalContext.current
    // The card's only content is the order status row. Its border color and corner radius match
    // the other cards on this screen.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                BorderStroke(1.dp, colorResource(R.color.color_thirty)),
                RoundedCornerShape(dimensionResource(R.dimen.surface_corner_radius_10dp))
            )
            // Click without ripple effect
            .composed {
                // clickable with a null indication and an empty handler takes taps on the card
                // without a ripple and without any action. It sits inside composed so remember can
                // create the interaction source within a modifier chain.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { }
            },
        colors = CardDefaults.cardColors(colorResource(R.color.color_background_card_primary))
    ) {
        PreOrderStatusBlock(response = order)
    }
}


/**
 * Displays additional information about order.
 *
 * @param order contain information about order
 * @param isEvening shows dates in 12-hour time format
 */
@Composable
private fun PreOrderAdditionalInformationBlock(
    order: PreOrderResponse,
    isEvening: Boolean,
) {
    // Declaration of associated icon and description text according to delivery type
    var deliveryIcon: Int
    // Each branch of the when below assigns both the icon and the title, so these vars are
    // definitely assigned before the Card uses them. deliveryInfo stays null except for delivery
    // orders.
    var deliveryTitle: Int
    var deliveryInfo: String? = null

    // Matching on params?.deliveryType means a null params falls to the else branch along with
    // IN_PLACE and any other value, showing the table icon and the in-place title.
    when (order.params?.deliveryType) {
        PreOrderDeliveryTypeEnum.DELIVERY -> {
            deliveryIcon = R.drawable.ic_order_delivery
            deliveryTitle = R.string.DELIVERY
            // The !! calls are reached only when deliveryType equaled DELIVERY, which needs params
            // to be non-null. Address and address details are joined with a single space.
            deliveryInfo = "${order.params!!.address} ${order.params!!.addressDetails}"
        }
        PreOrderDeliveryTypeEnum.TAKEAWAY -> {
            deliveryIcon = R.drawable.ic_order_takeaway
            deliveryTitle = R.string.TAKEAWAY
        }
        else -> {
            deliveryIcon = R.drawable.ic_order_table
            deliveryTitle = R.string.IN_PLACE
        }
    }

    // Used as the subtitle only for IN_PLACE orders. For other types the subtitle is deliveryInfo,
    // which is null for takeaway.
    val tableNumber = order.params?.tableNumber

    // Remember date associated with order
    val date = "${order.date} ${order.time}"

    // Declaration of date view with right pattern
    val inputPattern = "yyyy-MM-dd HH:mm:ss"
    // The input pattern expects seconds. With a 12-hour device clock an order time of 19:30:00
    // comes out as 07:30 PM, otherwise as 19:30, each preceded by the dd.MM.yyyy date.
    val outputPattern = if (isEvening) "dd.MM.yyyy hh:mm a" else "dd.MM.yyyy HH:mm"

    val inputFormat = SimpleDateFormat(inputPattern)
    // Locale.ENGLISH is used only for the 12-hour pattern, so the AM/PM marker is rendered in
    // English. The 24-hour formatter and the input parser use the default locale.
    val outputFormat: DateFormat = if (isEvening) SimpleDateFormat(outputPattern, Locale.ENGLISH) else SimpleDateFormat(outputPattern)

    var finalDate: String? = null

    // finalDate is set only when parsing yields a date. While it is null the delivery row shows no
    // value on its right.
    val checkDate = inputFormat.parse(date)

    if (checkDate != null) {
        finalDate = outputFormat.format(checkDate)
    }
    // Compared directly with IN_PLACE, so orders with null params are not treated as in-place.
    // They get no table number even though the else branch above picked the table icon.
    val isInPlace = order.params?.deliveryType == PreOrderDeliveryTypeEnum.IN_PLACE

    // Declaration of associated icon to payment method
    var paymentIcon: Int
    var paymentTitle: Int
    // Card and online payment get their own icon and title. Anything else, including a null params
    // or payment method, is shown as cash.
    when (order.params?.paymentMethod) {
        PreOrderPaymentMethodEnum.CARD -> {
            paymentIcon = R.drawable.ic_card_payment
            paymentTitle = R.string.BY_CARD
        }
        PreOrderPaymentMethodEnum.ONLINE -> {
            paymentIcon = R.drawable.ic_online_payment
            paymentTitle = R.string.ONLINE
        }
        else -> {
            paymentIcon = R.drawable.ic_ordering_payment_type
            paymentTitle = R.string.CASH
        }
    }

    // Two rows in one card: delivery type with the formatted date first, then the payment method.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .border(
                BorderStroke(1.dp, colorResource(R.color.color_thirty)),
                RoundedCornerShape(dimensionResource(R.dimen.surface_corner_radius_10dp))
            ),
        colors = CardDefaults.cardColors(colorResource(R.color.color_background_card_primary))
    ) {
        // Displays delivery type with order date
        PreOrderAdditionalInformationItem(
            icon = deliveryIcon,
            title = deliveryTitle,
            subtitle = if (isInPlace) tableNumber else deliveryInfo,
            value = finalDate,
            showDivider = false
        )

        // Uses the default showDivider, so a divider separates it from the delivery row above. It
        // has no subtitle or value.
        PreOrderAdditionalInformationItem(
            icon = paymentIcon,
            title = paymentTitle,
        )
    }
}

/**
 * Displays single row of additional order information.
 *
 * @param icon displayed near [title] in the start of layout
 * @param title primary order information, e.g. name
 * @param subtitle secondary order information shown under [title], e.g. address
 * @param value additional information shown at the end of [title] row
 * @param showDivider determines if divider should be displayed above item layout
 */
@Composable
private fun PreOrderAdditionalInformationItem(
    icon: Int,
    title: Int,
    subtitle: String? = null,
    value: String? = null,
    showDivider: Boolean = true,
) {
    // An optional divider on top, then a row with a 24dp icon beside a column holding the title,
    // value and subtitle.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center
    )
    {
        if(showDivider) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                thickness = 1.4.dp, color = colorResource(
                    id = R.color.color_separator_small
                )
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp),
                tint = colorResource(id = R.color.color_text_primary)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // weight(1f) lets the title take all the width the value does not need,
                    // pushing the value to the end of the row.
                    Text(
                        text = stringResource(id = title),
                        style = primaryRegularStyle(FontWeight.Bold),
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Start
                    )
                    // The value and subtitle texts are omitted entirely when null, so callers may
                    // pass either, both or neither.
                    value?.let {
                        Text(
                            text = it,
                            style = primaryRegularStyle(FontWeight.Bold),
                            textAlign = TextAlign.End
                        )
                    }
                }
                subtitle?.let {
                    Text(
                        text = it,
                        style = primaryRegularStyle(),
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
            }
        }
    }
}

/**
 * Shows [PreOrderResponse]'s information about order receipt.
 *
 * @param order contain information about order
 * @param onClick invoked when a receipt item is clicked
 */
@Composable
private fun PreOrderReceiptBlock(order: PreOrderResponse, onClick: (PreOrderReceiptDto) -> Unit) {
    val receipt = order.receipt
    // An empty receipt list skips the whole card, including the column titles.
    if (receipt.isNotEmpty()) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .border(
                    BorderStroke(1.dp, colorResource(R.color.color_thirty)),
                    RoundedCornerShape(
                        dimensionResource(R.dimen.surface_corner_radius_10dp)
                    )
                ),
            colors = CardDefaults.cardColors(colorResource(R.color.color_background_card_primary))
        ) {
            // Headers first, then one row per receipt item, all inside the same card.
            PreOrderReceiptTitlesBlock()
            PreOrderReceiptListBlock(receipt, onClick)
        }
    }
}

/**
 * Displays column titles of the order receipt.
 */
@Composable
private fun PreOrderReceiptTitlesBlock() {
    // Three header cells sit on a colored strip. The name cell takes the remaining width with
    // weight(1f). The quantity and price cells use fixed 60dp and 100dp widths with the same
    // paddings as the cells in ItemPreOrderReceipt, so headers line up with rows. Each title is
    // cut to one line with an ellipsis.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.color_thirty),
                RectangleShape
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.RECEIPT_NAME_TITLE),
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, end = 4.dp, top = 8.dp, bottom = 8.dp),
            style = greyMediumStyle(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textAlign = TextAlign.Start
        )

        Text(
            text = stringResource(id = R.string.RECEIPT_QUANTITY_TITLE),
            modifier = Modifier
                .width(60.dp)
                .padding(start = 4.dp, end = 4.dp, top = 8.dp, bottom = 8.dp),
            style = greyMediumStyle(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(id = R.string.RECEIPT_PRICE_TITLE),
            modifier = Modifier
                .width(100.dp)
                .padding(start = 4.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
            style = greyMediumStyle(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textAlign = TextAlign.End
        )
    }
}

/**
 * Displays order price summary.
 *
 * @param response contain information about order
 */
@Composable
private fun PreOrderPrice(response: PreOrderResponse) {
    // orderSum holds the delivery price and weightSum the order price; a missing discount counts
    // as 0.
    val orderSum = response.deliveryPrice.toFloat()
    val weightSum = response.price.toFloat()
    val discountSum = response.discountPrice?.toFloat() ?: 0F
    // A positive discount replaces the order price in the total. For price 200, delivery 30 and
    // discount 180 the total is 210; with no discount it is 230.
    val totalToPay = if(discountSum > 0) discountSum + orderSum else weightSum + orderSum
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 16.dp)
            .background(
                colorResource(id = R.color.color_background_card_secondary),
                shape = RoundedCornerShape(10)
            ),
    ) {
        // The order-sum row appears only for a positive price. It shows discountPrice when
        // present, otherwise price, passed unformatted into the currency_symbols resource.
        if (weightSum > 0.0) {
            PreOrderPriceItem(
                title = "${stringResource(id = R.string.ORDER_SUM)}",
                value = stringResource(id = R.string.currency_symbols, (response.discountPrice ?: response.price))
            )
        }
        // The delivery row is always shown, even for a zero delivery cost.
        PreOrderPriceItem(
            title = "${stringResource(id = R.string.DELIVERY_SUM)}:",
            value = stringResource(id = R.string.currency_symbols, response.deliveryPrice)
        )
        // Visibility depends on response.totalPrice, while the amount shown is totalToPay from
        // above. It is formatted with two decimals in Locale.US so the separator is always a dot,
        // e.g. 210 becomes "210.00".
        if (response.totalPrice.toFloat() > 0.0) {
            PreOrderPriceItem(
                title = stringResource(id = R.string.TOTAL),
                value = stringResource(id = R.string.currency_symbols, String.format(Locale.US, "%.2f", totalToPay)),
                valueStyle = primaryXLargeStyle(FontWeight.Bold)
            )
        }
        // Bottom padding inside the rounded background, since each PreOrderPriceItem adds only top
        // padding.
        Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
    }
}

/**
 * One label/value line of the price summary. The label keeps its natural width and the value fills
 * the rest of the row, right-aligned, in valueStyle; that defaults to bold medium and is made
 * extra large for the total.
 */
@Composable
private fun PreOrderPriceItem(
    title: String,
    value: String,
    valueStyle: TextStyle = primaryMediumStyle(FontWeight.Bold)
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = primaryRegularStyle(),
            textAlign = TextAlign.Start
        )
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            style = valueStyle,
            textAlign = TextAlign.End
        )
    }
}

/**
 * Maps received receipt item dto to it's view representation.
 *
 * @param dto model that contains receipt item info
 * @param onClick navigation listener to associated offer screen
 */
@Composable
private fun ItemPreOrderReceipt(dto: PreOrderReceiptDto, onClick: (PreOrderReceiptDto) -> Unit) {
    // Get received item quantity (according to it's type)
    val count = if (dto.weightUnit == null) {
        // Items without a weight unit show a whole count, so 2.0 prints as "2". Weighed items show
        // two decimals, so 0.5 prints as "0.50", with the separator taken from the default locale.
        String.format(Locale.getDefault(), "%.0f", dto.count)
    } else {
        String.format(Locale.getDefault(), "%.2f", dto.count)
    }

    // Calculate total price for selected item respectively to item quantity and price (discounted or regular)
    val price = dto.discountPrice?.takeIf { it.isNotBlank() } ?: dto.price
    // A blank discount string counts as no discount. The line total is the chosen unit price times
    // count, e.g. price "45.5" and count 2 give 91.0, shown below as "91.00".
    val totalPrice = price.toFloat() * dto.count

    // The whole item, including its trailing divider, is clickable and reports the dto to onClick.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick.invoke(dto) }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The name column takes the leftover width. The quantity and price columns use the
            // same fixed widths as the header row.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, end = 4.dp),
                text = dto.offer.name,
                style = primaryRegularStyle(),
                textAlign = TextAlign.Start
            )
            Text(
                modifier = Modifier
                    .width(60.dp)
                    .padding(start = 4.dp, end = 4.dp),
                text = count,
                style = greyMediumStyle(),
                textAlign = TextAlign.Center
            )
            Column(
                modifier = Modifier.width(100.dp).padding(start = 4.dp, end = 16.dp),
                verticalArrangement = Arrangement.Center
            ) {
                // When a discount exists, the undiscounted line total is shown struck through
                // above the discounted one, without the currency resource.
                if (!dto.discountPrice.isNullOrBlank()) {
                    Text(
                        text = String.format(Locale.US, "%.2f", dto.price.toFloat() * dto.count),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp),
                        style = greyMediumStyle()
                            .copy(textDecoration = TextDecoration.LineThrough),
                        textAlign = TextAlign.End
                    )
                }
                Text(
                    text = stringResource(id = R.string.currency_symbols, String.format(Locale.US, "%.2f", totalPrice)),
                    modifier = Modifier.fillMaxWidth(),
                    style = primaryRegularStyle(),
                    textAlign = TextAlign.End
                )
            }
        }
        // Every row ends with a divider, the last one included.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            thickness = 1.4.dp,
            color = colorResource(
                id = R.color.color_separator_small
            )
        )
    }
}

/**
 * Maps received receipt item dto to it's view representation.
 *
 * @param receipt represents received receipt dto model
 * @param onClick navigation listener to associated offer screen
 */
@Composable
private fun PreOrderReceiptListBlock(
    receipt: List<PreOrderReceiptDto>,
    onClick: (PreOrderReceiptDto) -> Unit
) {
    // A plain loop, so every item is composed at once as part of the parent's vertically scrolling
    // Column.
    for (dto in receipt) {
        ItemPreOrderReceipt(dto, onClick)
    }
}

/**
 * Displays order status information with associated icon and background color.
 *
 * @param response order status data holder
 */
@Composable
private fun PreOrderStatusBlock(response: PreOrderResponse) {
    var icon: Int
    var title: Int
    var backgroundColorOfStatus: Int

    // REJECTED, CONFIRMED, PROCESSED, IN_DELIVERY and CLOSED each get a title, icon and background
    // color. Any other value is shown as opened.
    when (response.status) {
        PreOrderStatusEnum.REJECTED -> {
            title = R.string.REJECTED
            icon = R.drawable.ic_status_rejected
            backgroundColorOfStatus = R.color.color_pre_order_status_rejected
        }
        PreOrderStatusEnum.CONFIRMED -> {
            title = R.string.CONFIRMED
            icon = R.drawable.ic_status_confirmed
            backgroundColorOfStatus = R.color.color_pre_order_status_confirmed
        }
        PreOrderStatusEnum.PROCESSED -> {
            title = R.string.PROCESSED
            icon = R.drawable.ic_status_processed
            backgroundColorOfStatus = R.color.color_pre_order_status_processed
        }
        PreOrderStatusEnum.IN_DELIVERY -> {
            title = R.string.IN_DELIVERY
            icon = R.drawable.ic_status_in_delivery
            backgroundColorOfStatus = R.color.color_pre_order_status_in_delivery
        }
        PreOrderStatusEnum.CLOSED -> {
            title = R.string.CLOSED
            icon = R.drawable.ic_status_closed
            backgroundColorOfStatus = R.color.color_pre_order_status_closed
        }
        else -> {
            title = R.string.OPENED
            icon = R.drawable.ic_status_opened
            backgroundColorOfStatus = R.color.color_pre_order_status_opened
        }
    }

    // The status color fills the whole row behind the 18dp icon and the bold title.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(backgroundColorOfStatus),
                RectangleShape
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(
                id = icon
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 10.dp, bottom = 10.dp, start = 16.dp, end = 8.dp)
                .size(18.dp),
            tint = colorResource(id = R.color.color_text_primary)
        )
        Text(
            text = stringResource(
            id = title
        ),
            style = primaryRegularStyle(FontWeight.Bold)
        )
    }
}

/**
 * Shows a full-width payment button with 16dp padding only when canPay is true, and composes
 * nothing otherwise. The caller's modifier positions the wrapping column, and a click hands the
 * same response back to onPay.
 */
@Composable
fun PayButton(
    modifier: Modifier = Modifier,
    response: PreOrderResponse,
    canPay: Boolean,
    onPay: (PreOrderResponse) -> Unit
) {
    if (canPay) {
        Column(
            modifier = modifier.fillMaxWidth()
        ) {
            UnelevatedButton(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                enabled = true,
                text = stringResource(id = R.string.ORDER_PAY_NOW),
                onClick = { onPay.invoke(response) }
            )
        }
    }
}
