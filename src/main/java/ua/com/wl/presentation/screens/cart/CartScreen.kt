/*
 * Renders the shopping cart screen with Jetpack Compose, driven by the state that CartFragmentVM
 * exposes. CartScreen collects the cart, cart status, shop, chain and rank, starts the cart loader
 * once, and shows a spinner, the cart contents or an empty-cart view depending on the cart list.
 * The top bar's action sets a flag that opens ClearCartDialog, and confirming it asks the view
 * model to clear the cart for the current shop. CartContent lists the offers, whose counter
 * buttons call back into the view model through lambdas built in CartScreen, and ends with the
 * total and a button that opens ordering.
 */
package ua.com.wl.presentation.screens.cart

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ua.wl.lviv_croissants.R
import java.util.Locale
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.consumer.rank.Rank
import ua.com.wl.dlp.data.db.entities.offer.Offer
import ua.com.wl.dlp.data.db.entities.shop.CartStatus
import ua.com.wl.dlp.data.db.entities.shop.Chain
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.presentation.Navigable
import ua.com.wl.presentation.compose.common_view.InfoDialog
import ua.com.wl.presentation.compose.common_view.ShopBlock
import ua.com.wl.presentation.compose.common_view.offer.OfferItem
import ua.com.wl.presentation.compose.custom_view.UnelevatedButton
import ua.com.wl.presentation.compose.text_style.greyMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryXLargeStyle

/**
 * The activity, navController and navigable parameters are nullable and only used through safe
 * calls, so a null one just makes its action do nothing.
 */
@Composable
fun CartScreen(
    activity: Activity?,
    viewModel: CartFragmentVM,
    navController: NavController?,
    navigable: Navigable?,
) {
    // Both flows are collected with a null initial value, so null means nothing has been emitted
    // yet, and a null cart selects the spinner branch below.
    val cart by viewModel.cart.collectAsState(initial = null)
    val cartStatus by viewModel.cartStatus.collectAsState(initial = null)
    // observeAsState without an initial value yields null until the LiveData holds a value, so
    // shop, chain and rank may all be null on first composition.
    val shop by viewModel.shop.observeAsState()
    val chain by viewModel.chain.observeAsState()
    val rank by viewModel.rank.observeAsState()

    // The flag is remembered, so it survives recomposition, and is set from the top bar and reset
    // by either dialog callback.
    var showClearCartDialog by remember { mutableStateOf(false) }

    // Keyed on Unit, so the loader runs once when the screen enters composition rather than on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.cartLoader.load()
    }

    // Re-runs whenever cart changes and drops the "data_string" extra from the activity intent
    // only for a non-null empty list; a null cart (still loading) fails the comparison with true.
    LaunchedEffect(cart) {
        if (cart?.isEmpty() == true) {
            activity?.intent?.removeExtra("data_string")
        }
    }

    Scaffold(
        topBar = {
            CartBar(navController, cart) {
                showClearCartDialog = true
            }
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(colorResource(id = R.color.color_background_primary)),
            verticalArrangement = Arrangement.Center,
        ) {
            // Copied into a local val because a delegated property cannot be smart cast, while the
            // local can be treated as non-null after the first branch.
            val currentCart = cart
            when {
                currentCart == null -> {
                    CircularProgressIndicator(
                        modifier = Modifier.size(50.dp),
                        color = colorResource(id = R.color.color_branded),
                    )
                }

                currentCart.isNotEmpty() -> {
                    // The counter lambdas return early while shop is still null, so taps on the
                    // plus and minus buttons do nothing until the shop has loaded.
                    CartContent(
                        chain = chain,
                        shop = shop,
                        cartStatus = cartStatus,
                        cart = cart,
                        navController = navController,
                        rank = rank,
                        configurator = viewModel.configurator,
                        decCounter = {
                            val s = shop ?: return@CartContent
                            viewModel.decOfferPreOrderCounter(s.id, offer = it)
                        },
                        incCounter = {
                            val s = shop ?: return@CartContent
                            viewModel.incOfferPreOrderCounter(s.id, offer = it)
                        }
                    )
                }

                else -> {
                    EmptyCart(navigable = navigable)
                }
            }

            // Confirming clears the cart only when a shop is loaded, but closes the dialog in
            // either case.
            if (showClearCartDialog) {
                ClearCartDialog(
                    onDismissRequest = { showClearCartDialog = false },
                    onConfirmation = {
                        shop?.let {
                            viewModel.clearCart(it.id)
                        }
                        showClearCartDialog = false
                    }
                )
            }
        }
    }
}

/**
 * Draws the app bar: the navigation icon pops the back stack, and the action icon, which calls
 * onClick, is shown only for a non-null, non-empty cart, expanding from and shrinking towards the
 * start edge.
 */
@Composable
private fun CartBar(navController: NavController?, cart: List<Offer>?, onClick: () -> Unit) {
    TopAppBar(
        title = {
            Text(text = stringResource(id = R.string.CART_OFFERS_HEADER_TITLE))
        },
        modifier = Modifier.shadow(3.dp),
        navigationIcon = {
            IconButton(
                onClick = { navController?.popBackStack() },
                modifier = Modifier.padding(start = 8.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_stub_cart),
                    contentDescription = null,
                )
            }
        },
        actions = {
            val isActionIconVisible = cart?.isNotEmpty() == true
            AnimatedVisibility(
                visible = isActionIconVisible,
                enter = expandHorizontally(expandFrom = Alignment.Start),
                exit = shrinkHorizontally(shrinkTowards = Alignment.Start),
            ) {
                IconButton(
                    onClick = onClick,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_stub_cart),
                        contentDescription = null,
                    )
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorResource(id = R.color.color_background_primary),
        )
    )
}

/**
 * Takes a ColumnScope receiver so the list can use weight(1f) and fill the height left between the
 * header and the bottom total card.
 */
@Composable
private fun ColumnScope.CartContent(
    chain: Chain?,
    shop: Shop?,
    cartStatus: CartStatus?,
    cart: List<Offer>?,
    navController: NavController?,
    rank: Rank?,
    configurator: Configurator,
    decCounter: (Offer) -> Unit,
    incCounter: (Offer) -> Unit,
) {
    // Picks the plural template from offersCount, recomputed only when the count changes; null
    // counts as 0. The 11..14 check comes first so that teens never match singular or few: 1 and
    // 21 give singular, 3 and 24 give few, 11, 12, 0 and 5 give many.
    val formatKey = remember(cartStatus?.offersCount) {
        val offersCount = cartStatus?.offersCount ?: 0
        when {
            offersCount % 100 in 11..14 -> R.string.OFFERS_COUNT_MANY_TEMPLATE
            offersCount % 10 == 1 -> R.string.OFFERS_COUNT_SINGULAR_TEMPLATE
            offersCount % 10 in 2..4 -> R.string.OFFERS_COUNT_FEW_TEMPLATE
            else -> R.string.OFFERS_COUNT_MANY_TEMPLATE
        }
    }

    ShopBlock(
        modifier = Modifier.padding(16.dp),
        name = chain?.name,
        about = shop?.name,
        address = shop?.address,
        isPending = false,
    )
    // The chosen template is formatted with the same count, falling back to 0 when cartStatus is
    // null.
    Text(
        text = stringResource(R.string.CART_OFFERS_HEADER_TITLE) + ": " + stringResource(formatKey, cartStatus?.offersCount ?: 0),
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
        style = primaryRegularStyle(fontWeight = FontWeight.Medium)
    )
    // weight(1f) gives the list the leftover height so the total card stays pinned at the bottom
    // and the list scrolls instead.
    LazyColumn(modifier = Modifier.weight(1f)) {
        // cart must be non-null here, which holds because CartScreen calls this only in its
        // non-empty branch; items are keyed by id, so ids must be unique, as Compose rejects
        // duplicate keys.
        items(
            items = cart!!,
            key = { it.id }
        ) { item ->
            OfferItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    // click without ripple
                    .composed {
                        // Inside composed each item remembers its own MutableInteractionSource,
                        // and indication = null removes the ripple; the offer route gets shopId 0
                        // when the shop has not loaded.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = true,
                            onClick = {
                                navController?.navigate(
                                    CartFragmentDirections.offer(
                                        offerId = item.id,
                                        shopId = shop?.id ?: 0L
                                    )
                                )
                            })
                    },
                offer = item,
                rank = rank,
                shop = shop,
                isFavourite = false,
                isPriceHidden = false,
                isBookable = true,
                configurator = configurator,
                onDecCounter = { decCounter(item) },
                onIncCounter = { incCounter(item) }
            )
        }
    }
    // RoundedCornerShape(0) means zero-percent corners, giving a square-edged bar across the full
    // width.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(0),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.color_background_card_primary),
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // IntrinsicSize.Min makes the row exactly as tall as its tallest child, so the weighted
        // Spacer in the column has a finite height to fill and the price sits at the bottom, level
        // with the button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(16.dp),
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = stringResource(id = R.string.TOTAL), style = primaryRegularStyle())
                // Pushes the price text down away from the TOTAL label within the row's fixed
                // height.
                Spacer(modifier = Modifier.weight(1f))
                // Formats with Locale.US so the decimal separator is always a dot whatever the
                // device locale, e.g. 12.5 becomes "12.50". A null offersPrice is shown as 0.00.
                Text(
                    text = stringResource(
                        id = R.string.currency_symbols, String.format(
                            Locale.US, "%.2f", cartStatus?.offersPrice ?: 0.0
                        )
                    ), style = primaryXLargeStyle(fontWeight = FontWeight.Medium)
                )
            }

            // This Spacer and the price column both have weight 1f, so they split the width the
            // button leaves equally.
            Spacer(modifier = Modifier.weight(1f))
            // Opens the ordering destination by id, with at least 148dp of width for the label.
            UnelevatedButton(
                modifier = Modifier.defaultMinSize(minWidth = 148.dp),
                enabled = true,
                text = stringResource(id = R.string.CART_OFFERS_ACTION),
                onClick = {
                    navController?.navigate(R.id.ordering)
                },
            )
        }
    }
}

/**
 * Resolves the four strings and hands them, with the unchanged callbacks, to InfoDialog; the
 * caller owns the visibility flag and must hide the dialog in both callbacks.
 */
@Composable
private fun ClearCartDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
) {
    val dialogTitle = stringResource(id = R.string.REMOVE_CART_OFFERS_CONFIRM_TITLE)
    val dialogText = stringResource(id = R.string.REMOVE_CART_OFFERS_CONFIRM)
    val dismissText = stringResource(id = R.string.CLOSE)
    val confirmText = stringResource(id = R.string.CONFIRM)
    InfoDialog(
        title = dialogTitle,
        text = dialogText,
        dismissText = dismissText,
        confirmText = confirmText,
        onDismissRequest = onDismissRequest,
        onConfirmation = onConfirmation,
    )
}

/**
 * Uses ColumnScope so the image can centre itself horizontally in CartScreen's column, which
 * centres the whole block vertically.
 */
@Composable
private fun ColumnScope.EmptyCart(navigable: Navigable?) {
    Image(
        painter = painterResource(id = R.drawable.ic_stub_cart),
        contentDescription = null,
        modifier = Modifier
            .size(250.dp)
            .align(alignment = Alignment.CenterHorizontally)
    )
    Text(
        text = stringResource(R.string.NO_CART_ITEMS_TITLE),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
        textAlign = TextAlign.Center,
        style = greyMediumStyle(fontWeight = FontWeight.Medium)
    )
    // Goes to the offers menu through Navigable, passing true as the second argument; when
    // navigable is null the button does nothing.
    UnelevatedButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        enabled = true,
        text = stringResource(id = R.string.GO_TO_MENU),
        onClick = {
            navigable?.navigateTo(R.id.nav_item_offers, true)
        },
    )
}
