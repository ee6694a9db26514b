/*
 * Shows the detail screen for one offer in Jetpack Compose. OfferScreen reads the view model's
 * LiveData values (offer, cart, shop, rank, UI state, scan and purchase flags) as Compose state.
 * It wraps them in pull-to-refresh and StateDetailScreen, then passes them to OfferBlock.
 * OfferBlock draws the image, the text fields, the price from OfferPriceBlock and a buy button
 * that several permission flags must all allow, followed by the promotion list built from
 * OfferPromotionsBlock and ItemOfferPromotion. The buy, shop and cart actions from OfferScreen all
 * end in the checkShopWorkSchedule callback, except that buying shows a toast while a scan or
 * purchase is already active.
 */
package ua.com.wl.presentation.screens.offer

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ua.wl.lviv_croissants.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.consumer.rank.Rank
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromotion
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType
import ua.com.wl.dlp.data.db.entities.offer.Offer
import ua.com.wl.dlp.data.db.entities.shop.Cart
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.presentation.compose.common_view.ImageBlock
import ua.com.wl.presentation.compose.state_screen.state_detail_screen.StateDetailScreen
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryXLargeStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.text_style.primarySmallStyle
import ua.com.wl.presentation.compose.utils.semiBorderBottom
import ua.com.wl.presentation.compose.utils.semiBorderTop
import ua.com.wl.presentation.screens.UiState
import ua.com.wl.presentation.views.stub_utils.Screen
import ua.com.wl.utils.daysBetween

/**
 * Draws one promotion as a card with a type label, a label color and the day count from today to
 * the upper end of the promotion's date range; tapping the card passes the promotion back through
 * onClick.
 */
@Composable
fun ItemOfferPromotion(promotion: OfferPromotion, onClick: (OfferPromotion) -> Unit) {
    val context = LocalContext.current
    // Today is formatted as yyyy-MM-dd in the default locale, and this string is the first
    // argument to daysBetween.
    val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    // Upper is null when the promotion has no criteria or no dates range, and that null goes to
    // daysBetween unchanged.
    val upper = promotion.criteria?.datesRange?.upper
    val days = daysBetween(today, upper, true)
    // The five discount types get the DISCOUNT label and the discount color, and every other type
    // falls to the cash-back pair, so PRODUCT_DISCOUNT shows as a discount while any unlisted type
    // shows as cash back.
    val (title: String, colorText: Color) =
        when (promotion.type) {
            PromotionType.OFFER_DISCOUNT, PromotionType.PRODUCT_DISCOUNT, PromotionType.RECEIPT_DISCOUNT, PromotionType.CATEGORY_DISCOUNT, PromotionType.CATEGORY_TREE_DISCOUNT -> {
                Pair(stringResource(id = R.string.DISCOUNT),
                    colorResource(id = R.color.color_discount))
            }
            else -> {
                Pair(stringResource(id = R.string.CASH_BACK),
                    colorResource(id = R.color.color_cash_back))
            }
        }

    // Clickable comes after padding in the modifier chain, so the 16 dp side and 4 dp vertical
    // margins lie outside the tap area.
    Card(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp,
            top = 4.dp,
            end = 16.dp,
            bottom = 4.dp)
        .clickable {
            onClick(promotion)
        },
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.color_background_card_primary)),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {

        Text(
            text = title,
            color = colorText,
            style = primarySmallStyle()
        )

        // The day count is shown through a plain string template, with no unit or label around it.
        Text(text = "$days",
            style = greyRegularStyle())
    }
}

/**
 * Lists the offer's promotions under a header, using an observable copy of offer.promotions that
 * is rebuilt whenever a different offer value arrives.
 */
@Composable
fun OfferPromotionsBlock(offer: Offer, onPromotionClick: (OfferPromotion) -> Unit) {

    // The list is remembered without a key, so it survives recomposition, and it is empty on the
    // first frame until the effect below fills it.
    val promotions = remember { mutableStateListOf<OfferPromotion>() }

    // Items are cleared and refilled, so a new offer instance replaces the promotions already
    // shown.
    LaunchedEffect(key1 = offer) {
        promotions.clear()
        promotions.addAll(offer.promotions)
    }

    Column(modifier = Modifier.fillMaxWidth()) {

        Text(
            text = stringResource(id = R.string.OFFER_PROMOTIONS),
            modifier = Modifier.padding(start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 4.dp),
            style = primaryMediumStyle()
        )

        // The header above is drawn even when the list is empty, so an offer with no promotions
        // shows just the title.
        if (promotions.isNotEmpty()) {
            promotions.forEach { promo ->
                ItemOfferPromotion(promotion = promo, onPromotionClick)
            }
        }
    }
}

/**
 * Connects the view model to the UI: it turns its LiveData into state, handles pull-to-refresh and
 * decides whether a buy tap may go on to the shop schedule check.
 */
@Composable
fun OfferScreen(viewModel: OfferFragmentVM,
    isScanningActive: Boolean,
    controller: NavController?,
    checkShopWorkSchedule: () -> Unit,
) {

    val context: Context = LocalContext.current

    // observeAsState gives null until each LiveData emits, which is why every value passed down to
    // OfferBlock is nullable.
    val offer by viewModel.offer.observeAsState()
    val cart by viewModel.cart.observeAsState()
    val shop by viewModel.shop.observeAsState()
    val isScanned by viewModel.isScanned.observeAsState()
    val rank by viewModel.rank.observeAsState()
    val uiState by viewModel.uiState.observeAsState()
    val isPurchaseActive by viewModel.isPurchaseActive.observeAsState()

    // The value is saveable, so it survives configuration changes, but onRefresh resets it right
    // after viewModel.refresh() returns, so the indicator tracks only that call.
    var refreshing by rememberSaveable { mutableStateOf(false) }
    val pullRefreshState = rememberPullRefreshState(refreshing = refreshing,
        onRefresh = {
            refreshing = true
            viewModel.refresh()
            refreshing = false
        })
    Box(modifier = Modifier
        .fillMaxSize()
        .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart) {

        // The retry action and pull-to-refresh both call the same viewModel.refresh().
        StateDetailScreen(
            state = uiState as UiState,
            screen = Screen.OFFER,
            emptyContent = {},
            onRetry = { viewModel.refresh() }
        ) {
            OfferBlock(
                offer = offer,
                cart = cart,
                shop = shop,
                rank = rank,
                isScanningActive = isScanningActive,
                configurator = viewModel.configurator,
                controller = controller,
                onShopClick = checkShopWorkSchedule,
                onBuyClick = {
                    if (isScanned == true || isPurchaseActive == true) {
                        // Buying is blocked only when a flag is exactly true, and a flag that has
                        // not emitted yet (null) lets the tap go through to the schedule check.
                        Toast.makeText(context,
                            context.getString(R.string.PLEASE_PROCEED_WITH_ACTIVE_PURCHASE),
                            Toast.LENGTH_SHORT).show()
                    } else {
                        checkShopWorkSchedule()
                    }
                },
                onCartClick = checkShopWorkSchedule
            )
        }

        // Declared after StateDetailScreen in the Box, so the indicator is drawn on top of the
        // content.
        PullRefreshIndicator(refreshing,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Lays out the offer in a scrolling column: the image, then a bordered card with the text, price
 * and optional buy button, then promotions, a sold-out-aware name row and bottom spacers.
 */
@Composable
fun OfferBlock(offer: Offer?,
    cart: Cart?,
    shop: Shop?,
    rank: Rank?,
    isScanningActive: Boolean,
    configurator: Configurator,
    controller: NavController?,
    onShopClick: () -> Unit,
    onBuyClick: () -> Unit,
    onCartClick: () -> Unit
) {

    val scrollState = rememberScrollState()

    Column(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top) {

        // Blank strings count as missing, so a name of only spaces is not drawn.
        val isName = !offer?.name.isNullOrBlank()
        val isDescription = !offer?.ingredients.isNullOrBlank()
        val isFullDescription = !offer?.description.isNullOrBlank()
        val isNote = !offer?.note.isNullOrBlank()
        // Left as a nullable Boolean, so the buy check below needs an explicit true, and both null
        // and false hide the button.
        val canBuy = offer?.permissions?.canBuy
        // Counts as inactive only when isActive is explicitly false, so a null offer or null
        // permissions do not hide the button on this flag.
        val isInactive = offer?.permissions?.isActive == false
        val isShopOrderAllowed = shop?.permissions?.canOrder == true
        // Compares the business type's enum name with the string, so a RETAIL configuration always
        // hides the buy button.
        val isNotRetail = configurator.businessType().name != "RETAIL"
        // A rank that has not loaded or is absent (null) still allows purchase, and a loaded rank
        // must grant canPurchase.
        val isRankAllowed = rank?.permissions?.canPurchase == true || rank == null

        val imageUrl = offer?.imageUrl
        val borderColor = colorResource(id = R.color.color_thirty).copy(alpha = 0.7f)

        // The top-only border on the image and the bottom-only border on the card below join into
        // one outlined, rounded block.
        ImageBlock(modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .semiBorderTop(2.dp, borderColor, 10.dp, colorResource(id = R.color.color_background_card_primary)),
            url = imageUrl) {
            // A null imageUrl is skipped and the image opens in the zoom dialog; when
            // controller is null the tap does nothing.
            imageUrl?.let { controller?.navigate(OfferFragmentDirections.toImage(it)) }
        }

        Card(modifier = Modifier
            .padding(start = 16.dp,
                end = 16.dp)
            .semiBorderBottom(2.dp, colorResource(id = R.color.color_thirty).copy(alpha = 0.7f), 10.dp),
            shape = RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp),
            colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.color_background_card_primary))) {
            Column(modifier = Modifier.padding(16.dp)) {
                if (isName) {
                    Text(text = offer?.name.orEmpty(), style = primaryMediumStyle())
                }
                if (isDescription) {
                    Text(text = offer?.ingredients.orEmpty(), style = greyRegularStyle())
                }
                if (isFullDescription) {
                    Text(text = offer?.description.orEmpty(), style = greyRegularStyle())
                }
                if (isNote) {
                    Text(text = offer?.note.orEmpty(), style = greyRegularStyle())
                }

                OfferPriceBlock(modifier = Modifier.padding(top = 8.dp), offer = offer)

                // All five conditions must hold, for example canBuy true, isActive null, shop
                // canOrder true, rank null and a non-retail business type show the button, while a
                // null shop alone hides it.
                if (canBuy == true && !isInactive && isShopOrderAllowed && isRankAllowed && isNotRetail) {
                    // With no cart, the tap goes to onShopClick instead of onBuyClick, so the
                    // toast check in OfferScreen runs only when a cart exists.
                    Button(onClick = { if (cart != null) onBuyClick() else onShopClick() }) {
                        Text(text = stringResource(id = R.string.BUY))
                    }
                }
            }
        }

        // Promotions appear only for a loaded offer whose promotion is active and is a discount or
        // cash back.
        if (offer != null && offer.isPromoActive() && (offer.isDiscount() || offer.isCashBack())) {
            OfferPromotionsBlock(offer = offer) { promotion ->
                if (!isScanningActive && shop != null) {
                    controller?.navigate("promotion/${promotion.type}")
                }
            }
        }

        // Both flags must be exact Booleans, so a null isOrderable or a null isSoldOut hides the
        // row.
        AnimatedVisibility(visible = offer != null && offer.isOrderable == true && offer.isSoldOut == false) {
            Text(
                text = offer?.name.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onCartClick() }
                    .padding(16.dp),
                style = primaryMediumStyle()
            )
        }

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(16.dp))

        // While scanning is active the column ends with 40 dp of extra empty space below the usual
        // 16 dp spacer.
        if (isScanningActive) {
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(40.dp))
        }
    }
}

/**
 * Draws an 18 dp grey icon with a grey label 8 dp after it, with both aligned to the top. The icon
 * has no content description, so accessibility services skip it.
 */
@Composable
fun OfferPermissionsBlock(modifier: Modifier, text: String, painter: Painter) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Icon(painter = painter,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = colorResource(id = R.color.color_text_grey))

        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            style = greyRegularStyle()
        )
    }

}

/**
 * Shows the offer's price. For a discounted offer, the undiscounted value is shown first with a
 * strike-through, followed by the bold display price, and both are formatted through the
 * currency_symbols resource.
 */
@Composable
fun OfferPriceBlock(modifier: Modifier, offer: Offer?) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {

        if (offer?.isDiscount() == true) {
            // A null variant value turns into an empty string, so the struck-out text is just the
            // currency format with an empty argument.
            val priceWithoutDiscount = offer.variantValue() ?: ""
            val priceWithoutDiscountFormatted =
                stringResource(id = R.string.currency_symbols, priceWithoutDiscount)

            Text(
                text = priceWithoutDiscountFormatted,
                modifier = Modifier.padding(end = 8.dp),
                style = greyRegularStyle(),
                textDecoration = TextDecoration.LineThrough
            )
        }

        // With a null offer the price stays empty and is still formatted, so the row shows only
        // the format's fixed text.
        var price = ""

        if (offer != null) {
            price = offer.displayVariant() ?: ""
        }

        price = stringResource(id = R.string.currency_symbols, price)

        Text(
            text = price,
            style = primaryXLargeStyle(fontWeight = FontWeight.Bold)
        )
    }
}
