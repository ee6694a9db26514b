/*
 * Builds the shop details screen in Compose from the state held by ShopFragmentVM. ShopScreen
 * observes the shop, network response and image data, runs pull-to-refresh, and calls
 * GetShopLocation, which asks the system to turn on GPS and then either triggers loadShop or sets
 * the view-model location string. Below an optional image pager, ShopLocationBlock shows the
 * header. ShopTabsBlock works out the tab titles from which Shop fields are filled, then maps each
 * title back to a content block by comparing it with the same string resources. Clicks log an
 * analytics event first, then launch an intent or write a Programs value into the shared
 * currentProgram flow.
 */
package ua.com.wl.presentation.screens.shop

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.ua.wl.lviv_croissants.R

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import ua.com.wl.analytics.Analytics
import ua.com.wl.data.properties.Configurator
import ua.com.wl.data.system.LocationClient
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.dlp.data.db.entities.shop.extensions.toPriceRanges
import ua.com.wl.presentation.compose.common_view.RubricBackground
import ua.com.wl.presentation.compose.custom_view.ScrollableTabLayout
import ua.com.wl.presentation.compose.text_style.brandedSmallStyle
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryXLargeStyle
import ua.com.wl.presentation.compose.utils.coilImageLoader
import ua.com.wl.presentation.compose.utils.noRippleClickable
import ua.com.wl.presentation.views.binding.AttrsShop

/**
 * Emits no UI and only keeps location access in step with the view model. The effect re-runs
 * whenever the permission flag, the GPS flag or the view-model location string changes. Its
 * branches are checked in order: a disabled GPS provider always wins and launches the settings
 * resolution. With GPS on and permission granted, the shop is loaded only while location still
 * equals the ROUTE label. With GPS on and no permission, location is set to that label. Granted
 * permission plus any other location value does nothing.
 */
@Composable
private fun GetShopLocation(
    viewModel: ShopFragmentVM
) {
    val context = LocalContext.current
    // Remembered so one LocationClient instance lives across recompositions instead of being
    // rebuilt on each one.
    val locationClient = remember {
        mutableStateOf(LocationClient(context))
    }
    // Read from checkSelfPermission only when the state is first created; rememberSaveable keeps
    // the value across configuration changes, and nothing in this function updates it afterwards.
    val permissionState = rememberSaveable {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        )
    }
    // Like the permission flag, this is sampled once from LocationManager for the GPS provider and
    // then changed only by the settings result callback below.
    val isGpsEnabled = rememberSaveable {
        mutableStateOf(
            (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                .isProviderEnabled(LocationManager.GPS_PROVIDER)
        )
    }
    // Collected as Compose State so that its value can serve as a LaunchedEffect key and restart
    // the effect when the view model changes it.
    val location = viewModel.location.collectAsState()
    val loadShop = { viewModel.loadShop() }
    // Receives the result of the system location-settings dialog launched from the effect below.
    val settingResultRequest =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) {
            // When the user accepts, the flag flips to true and the shop is reloaded right away
            // instead of waiting for the effect to re-run. Writing false when the flag is already
            // false leaves the effect key unchanged, so a refusal does not relaunch the dialog in
            // a loop.
            if (it.resultCode == Activity.RESULT_OK) {
                isGpsEnabled.value = true
                loadShop()
            } else {
                isGpsEnabled.value = false
            }
        }

    LaunchedEffect(permissionState.value, isGpsEnabled.value, location.value) {
        when {
            !isGpsEnabled.value -> {
                // A null settings request means nothing is launched. Otherwise its resolution is
                // wrapped in an IntentSenderRequest and sent through the launcher above.
                locationClient.value.locationSettingsRequest()?.let {
                    val intentSenderRequest = IntentSenderRequest.Builder(it.resolution).build()
                    settingResultRequest.launch(intentSenderRequest)
                }
            }
            // The ROUTE string doubles as a marker value for location. While it is still that text
            // and permission is held, the shop is (re)loaded.
            permissionState.value && location.value == context.getString(R.string.ROUTE) -> loadShop()
            !permissionState.value -> viewModel.setLocation(value = context.getString(R.string.ROUTE))
        }
    }
}

/**
 * A card row: a 100dp icon on the left, the title taking all remaining width through weight, and a
 * small info icon pinned to the top end. The row has no click handling of its own. The caller's
 * modifier is applied before the shadow and background, so padding or clickable passed in sits
 * outside the card shape.
 */
@Composable
private fun ShopRewardItem(
    modifier: Modifier,
    @DrawableRes iconId: Int,
    @StringRes titleId: Int
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .shadow(2.dp, RoundedCornerShape(10.dp))
            .background(colorResource(id = R.color.color_background_card_primary), RoundedCornerShape(10.dp))
    ) {
        Image(
            painter = painterResource(id = iconId),
            contentDescription = null,
            modifier = Modifier.size(100.dp)
        )
        Text(
            modifier = Modifier
                .weight(1F, true)
                .padding(16.dp)
                .align(Alignment.CenterVertically),
            text = stringResource(id = titleId),
            style = primaryMediumStyle(fontWeight = FontWeight.SemiBold)
        )
        Icon(
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp)
                .size(24.dp)
                .align(Alignment.Top),
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = null,
            tint = colorResource(id = R.color.color_text_grey)
        )
    }
}

/**
 * Root composable of the screen. It wires view-model state into local Compose state, then lays out
 * a vertically scrolling column inside a pull-to-refresh box. The same scrollState is handed to
 * ShopTabsBlock so that the tab pager can push scroll distance into this outer column.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShopScreen(
    viewModel: ShopFragmentVM
) {
    val coroutineScope = rememberCoroutineScope()
    // shop and networkResponse are LiveData and are observed with observeAsState; imagesData and
    // viewState are flows and are collected.
    val shopDetails = viewModel.shop.observeAsState()
    val networkResponse = viewModel.networkResponse.observeAsState()
    val imagesData = viewModel.imagesData.collectAsState()
    val viewState = viewModel.viewState.collectAsState()
    // Set to true on pull and reset once new shop details or a network response arrive.
    val isRefreshing = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(shopDetails.value, networkResponse.value) {
        isRefreshing.value = false
    }
    // Rebuilt only when the shop's image list changes; a null shop or null list yields an empty
    // list, which hides the pager below.
    val images = remember(shopDetails.value?.images) {
        mutableStateOf(shopDetails.value?.images ?: emptyList())
    }
    // The page-count lambda reads images.value, so the pager has exactly one page per image URL.
    val pagerState = rememberPagerState(pageCount = { images.value.size })
    val showImagesDialog = rememberSaveable {
        mutableStateOf(false)
    }
    // Shared with the tab pager's nested scroll connection; it must be the same instance attached
    // to the Column below.
    val scrollState = rememberScrollState()
    // A pull sets the flag first, so the indicator shows at once. The flag stays true until the
    // LaunchedEffect above sees new shop details or a network response.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing.value,
        onRefresh = {
            isRefreshing.value = true
            viewModel.refreshShopDetails()
        }
    )
    val analytics = viewModel.analytics

    // Keyed on Unit, so the screen-view event fires once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        analytics.screenView(Tracker.SHOP_SCREEN)
    }

    // Called before the layout so that the location and GPS handling starts as soon as the screen
    // is composed.
    GetShopLocation(viewModel = viewModel)

    // BoxWithConstraints exposes maxHeight, which sizes the image pager relative to the available
    // height.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(state = pullRefreshState)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            if (images.value.isNotEmpty()) {
                // The pager height is 30% of the box, e.g. a 800dp tall box gives a 240dp pager.
                // Each page crops its image to fill that area.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(maxHeight * 0.3f)
                        .clickable { showImagesDialog.value = true }
                ) { page ->
                    AsyncImage(
                        model = images.value[page],
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
            // Receives the nullable shop as is; every field inside is read with safe calls, so a
            // null shop renders only the placeholder image.
            ShopLocationBlock(
                modifier = Modifier
                    .padding(vertical = 8.dp, horizontal = 16.dp),
                shop = shopDetails.value,
                analytics = analytics
            )
            ShopTabsBlock(
                analytics = analytics,
                shop = shopDetails.value,
                configurator = viewModel.configurator,
                scrollState = scrollState,
                currentProgram = viewModel.currentProgram
            )
        }
        // Drawn after the Column inside the same box, so it sits on top of the content at the top
        // centre.
        PullRefreshIndicator(
            refreshing = isRefreshing.value,
            state = pullRefreshState,
            modifier = Modifier
                .align(alignment = Alignment.TopCenter)
                .padding(top = 16.dp)
        )
    }
}

/**
 * Sends a screen-view event for the tab that is currently shown. The effect is keyed on
 * currentPage, so it fires on first composition and again on every page change. getOrNull ignores
 * an index past the end of the list, and a title with no map entry sends nothing.
 */
@Composable
private fun TabsAnalytics(
    pagerTabs: List<String>,
    currentPage: Int,
    analytics: Analytics
) {
    // The keys are the localized tab titles. They must be built from the same string resources as
    // pagerTabs in ShopTabsBlock or the lookup finds nothing.
    val map = mapOf(
        stringResource(id = R.string.SCHEDULE) to { analytics.screenView(Tracker.SHOP_SCREEN_SCHEDULE) },
        stringResource(id = R.string.DELIVERY_SUM) to { analytics.screenView(Tracker.SHOP_SCREEN_DELIVERY_SUM) },
        stringResource(id = R.string.REWARDS) to { analytics.screenView(Tracker.SHOP_SCREEN_REWARDS) },
        stringResource(id = R.string.CONTACTS) to { analytics.screenView(Tracker.SHOP_SCREEN_CONTACTS) },
        stringResource(id = R.string.ABOUT_US) to { analytics.screenView(Tracker.SHOP_SCREEN_ABOUT_US) }
    )
    LaunchedEffect(currentPage) {
        pagerTabs.getOrNull(currentPage)?.let { map[it]?.invoke() }
    }
}

/**
 * Two-column grid card. The optional header text and the optional about text each span both
 * columns. The shop's location entries then fill the grid two per row.
 */
@Composable
private fun ShopAboutUsBlock(
    shop: Shop?,
    text: String?
) {
    val context = LocalContext.current
    val about = shop?.about
    val address = shop?.location
    LazyVerticalGrid(
        columns = GridCells.Fixed(
            count = 2
        ),
        modifier = Modifier
            .padding(all = 16.dp)
            .fillMaxWidth()
            .background(
                color = colorResource(id = R.color.color_background_card_primary),
                shape = RoundedCornerShape(size = 10.dp)
            )
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.color_thirty),
                shape = RoundedCornerShape(size = 10.dp)
            ),
        contentPadding = PaddingValues(horizontal = 16.dp)
    ) {
        // The header is skipped when the passed text is null or blank; ShopTabsBlock passes the
        // ABOUT_US title here.
        if (!text.isNullOrBlank()) {
            item(
                span = {
                    GridItemSpan(2)
                }
            ) {
                Text(
                    text = text,
                    style = primaryMediumStyle(fontWeight = FontWeight.SemiBold),
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
        }
        // Span 2 puts the free-text description on its own full-width row instead of pairing it
        // with a location entry.
        if (!about.isNullOrBlank()) {
            item(
                span = {
                    GridItemSpan(2)
                }
            ) {
                Text(
                    text = about,
                    style = primaryMediumStyle(),
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .fillMaxWidth()
                )
            }
        }
        // Each location entry is rendered with toString. With 3 entries the grid shows a row of
        // two and then a row of one, and a null list renders no cells.
        items(address.orEmpty()) { item ->
            Text(
                text = item.toString(),
                style = greyRegularStyle(),
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }
    }
}

/**
 * Column inside a rubric card: address text first, then a Contacts header, then up to three
 * clickable rows for phone, Instagram and Facebook. Each row appears only when its value is
 * non-empty. Each row logs a click event before starting its intent.
 */
@Composable
private fun ShopContactsBlock(shop: Shop?, analytics: Analytics) {
    val context = LocalContext.current
    val address = shop?.contacts?.address
    val instagram = shop?.contacts?.instagram
    val facebook = shop?.contacts?.facebook
    val phone = shop?.contacts?.phone
    // The header depends only on phone and social links, so an address alone shows no Contacts
    // header. These checks use isNullOrEmpty, while the tab decision in ShopTabsBlock uses
    // isNullOrBlank, so a whitespace-only value shows a row here but does not by itself create the
    // tab.
    val isNeedHeader = !instagram.isNullOrEmpty() || !facebook.isNullOrEmpty() || !phone.isNullOrEmpty()
    RubricBackground(
        modifier = Modifier.padding(16.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            if (!address.isNullOrBlank()) {
                Text(
                    text = address,
                    style = primaryMediumStyle()
                )
            }
            if (isNeedHeader) {
                Text(
                    text = stringResource(id = R.string.CONTACTS),
                    style = primaryMediumStyle(),
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
            // Same non-empty test as the header flag, so whenever this row shows, the header above
            // it shows too.
            if (phone.isNullOrEmpty().not()) {
                Row(
                    modifier = Modifier
                        .clickable {
                            // The event is logged before the intent starts, so it is recorded even
                            // if no dialer app can handle the intent.
                            analytics.clickEvent(
                                Tracker.SHOP_SCREEN,
                                Tracker.PARAM_SHOP_PHONE,
                                true
                            )
                            phone?.let {
                                // ACTION_DIAL with a tel: URI opens the dialer with the number
                                // filled in; the user still has to place the call.
                                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
                            }
                        }
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Icon(
                        painter = painterResource(
                            id = R.drawable.ic_phone_unselected_bottom_bar
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(size = 24.dp),
                        tint = colorResource(
                            id = R.color.color_text_primary
                        )
                    )
                    Text(
                        text = phone.orEmpty(),
                        style = primaryMediumStyle()
                    )
                }
            }
            if (instagram.isNullOrEmpty().not()) {
                Row(
                    modifier = Modifier
                        .clickable {
                            analytics.clickEvent(
                                Tracker.SHOP_SCREEN,
                                Tracker.PARAM_SHOP_INSTAGRAM,
                                true
                            )
                            instagram?.let {
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://www.instagram.com/$instagram")
                                    )
                                )
                            }
                        }
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_instagram),
                        contentDescription = null,
                        modifier = Modifier.size(size = 24.dp)
                    )
                    Text(
                        text = instagram.orEmpty(),
                        style = primaryMediumStyle()
                    )
                }
            }
            if (facebook.isNullOrEmpty().not()) {
                Row(
                    modifier = Modifier
                        .clickable {
                            analytics.clickEvent(
                                Tracker.SHOP_SCREEN,
                                Tracker.PARAM_SHOP_FACEBOOK,
                                true
                            )
                            // Works like the Instagram row: the stored handle is appended to the
                            // Facebook base URL and opened with ACTION_VIEW.
                            facebook?.let {
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://www.facebook.com/$facebook")
                                    )
                                )
                            }
                        }
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_facebook),
                        contentDescription = null,
                        modifier = Modifier.size(size = 24.dp)
                    )
                    Text(text = facebook.orEmpty(), style = primaryMediumStyle())
                }
            }
        }
    }
}

/**
 * Lists the delivery price ranges, then an optional section with payment notes separated by a
 * divider.
 */
@Composable
private fun ShopDeliverySumBlock(shop: Shop?) {
    val priceRanges = shop?.toPriceRanges()
    // The courier note needs all three: a non-empty price list, deliveryWeekend true and
    // payToCourier true. For example, a price list with weekend delivery but payToCourier false
    // gives false here, and an empty price list gives false whatever the flags are.
    val courierAllowed = if (!shop?.delivery?.price.isNullOrEmpty()) {
        shop?.delivery?.deliveryWeekend == true && shop?.delivery?.payToCourier == true
    } else {
        false
    }
    val isPickup = shop?.delivery?.pickup == true
    RubricBackground(
        modifier = Modifier.padding(all = 16.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // One DeliveryPrice row per range from toPriceRanges; a null shop gives no rows.
            priceRanges.orEmpty().forEachIndexed { position, model ->
                DeliveryPrice(deliveryPrice = model)
            }
            // The divider and payment section render only when at least one note applies, so no
            // divider dangles under the price list.
            if (courierAllowed || isPickup) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    thickness = 1.dp,
                    color = colorResource(id = R.color.color_thirty)
                )
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    if (courierAllowed) {
                        PaymentMethodItem(message = stringResource(id = R.string.PAY_TO_COURIER_INCLUDED))
                    }
                    if (isPickup) {
                        PaymentMethodItem(message = stringResource(id = R.string.PICKUP))
                    }
                }
            }
        }
    }
}

/**
 * Header row: shop thumbnail, name and address in a weighted middle column, and a route button on
 * the right. The button opens a map search for the shop's city and region.
 */
@Composable
private fun ShopLocationBlock(
    modifier: Modifier,
    shop: Shop?,
    analytics: Analytics
) {
    val context = LocalContext.current
    val displayName = shop?.displayName
    val address = shop?.address
    val city = shop?.city?.city
    val region = shop?.city?.region
    // A missing distance becomes -1, which selects the plain ROUTE label. Any other value,
    // including 0, is formatted by AttrsShop.formatDistance.
    val distance = shop?.distance ?: -1F
    val route = if (distance == -1F) stringResource(id = R.string.ROUTE) else AttrsShop.formatDistance(
        context, distance
    )
    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same no-image picture serves as placeholder and error, so a null or failing image
        // URL still fills the 40dp slot.
        AsyncImage(
            model = ImageRequest.Builder(context).data(shop?.image).build(),
            contentDescription = null,
            imageLoader = coilImageLoader(context),
            contentScale = ContentScale.Crop,
            placeholder = painterResource(id = R.drawable.pic_no_image),
            error = painterResource(id = R.drawable.pic_no_image),
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(4.dp))
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1F, true),
            verticalArrangement = Arrangement.Center
        ) {
            // The name and the address are each omitted when blank, so the middle column can be
            // empty while still taking the weighted width.
            if (!displayName.isNullOrBlank())
                Text(
                    text = displayName,
                    textAlign = TextAlign.Start,
                    style = primaryXLargeStyle(fontWeight = FontWeight.SemiBold)
                )
            if (!address.isNullOrBlank())
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = address,
                    textAlign = TextAlign.Start,
                    style = greyRegularStyle()
                )
        }
        // The route button is drawn only when both region and city are non-blank, since both go
        // into the map query.
        if (!region.isNullOrBlank() && !city.isNullOrBlank()) {
            Column(
                modifier = Modifier
                    .noRippleClickable {
                        analytics.clickEvent(
                            Tracker.SHOP_SCREEN,
                            Tracker.PARAM_SHOP_ROUTE,
                            true
                        )
                        // A geo URI with 0,0 coordinates and a q parameter asks a map app to
                        // search by text, e.g. geo:0,0?q=CityName,RegionName.
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("geo:0,0?q=${shop?.city?.city},${shop?.city?.region}")
                            )
                        )
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    modifier = Modifier
                        .padding(bottom = 6.dp)
                        .size(24.dp),
                    painter = painterResource(id = R.drawable.ic_shop_route),
                    contentDescription = null,
                    tint = colorResource(id = R.color.color_branded)
                )
                Text(text = route, style = brandedSmallStyle())
            }
        }
    }
}

/**
 * Shows up to three program cards, one each for the zeroReward, cashback and happyHours flags that
 * are true. Each click logs the same PARAM_SHOP_PROGRAMS event and writes the matching Programs
 * value into currentProgram. Collectors of that shared flow are the ones that react to it.
 */
@Composable
private fun ShopRewardsBlock(analytics: Analytics, shop: Shop?, currentProgram: MutableStateFlow<Programs?>) {
    // This column has its own remembered scroll state, separate from the outer screen's
    // scrollState.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .verticalScroll(state = rememberScrollState())
    ) {
        if (shop?.delivery?.zeroReward == true) {
            ShopRewardItem(
                iconId = R.drawable.ic_remuneration,
                titleId = R.string.ESTABLISHMENT_REWARD_BUTTON_TITLE,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .noRippleClickable {
                        analytics.clickEvent(
                            Tracker.SHOP_SCREEN,
                            Tracker.PARAM_SHOP_PROGRAMS,
                            true
                        )
                        currentProgram.value = Programs.ZERO_DELIVERY_SUM
                    }
            )
        }
        if (shop?.delivery?.cashback == true) {
            ShopRewardItem(
                iconId = R.drawable.ic_cashback,
                titleId = R.string.ESTABLISHMENT_CASHBACK_BUTTON_TITLE,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .noRippleClickable {
                        analytics.clickEvent(
                            Tracker.SHOP_SCREEN,
                            Tracker.PARAM_SHOP_PROGRAMS,
                            true
                        )
                        currentProgram.value = Programs.CASHBACK
                    }
            )
        }
        if (shop?.delivery?.happyHours == true) {
            ShopRewardItem(
                iconId = R.drawable.ic_shop_reward_receipt_logo,
                titleId = R.string.ESTABLISHMENT_HAPPY_HOURS_BUTTON_TITLE,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .noRippleClickable {
                        analytics.clickEvent(
                            Tracker.SHOP_SCREEN,
                            Tracker.PARAM_SHOP_PROGRAMS,
                            true
                        )
                        currentProgram.value = Programs.HAPPY_HOURS
                    }
            )
        }
    }
}

/**
 * Wraps ShopScheduleContent in a rubric card, passing both the shop's own schedule and the
 * delivery schedule items, which may each be null.
 */
@Composable
private fun ShopScheduleBlock(shop: Shop?, configurator: Configurator?) {
    val schedule = shop?.schedule
    val scheduleItems = shop?.delivery?.scheduleItems
    RubricBackground(
        modifier = Modifier
            .padding(all = 16.dp)
    ) {
        ShopScheduleContent(schedule = schedule, scheduleItems = scheduleItems, configurator = configurator)
    }
}

/**
 * Works out which tabs to show from the shop's fields and the configurator template, then draws a
 * scrollable tab row and a pager of content blocks. The order of the add calls is the tab order.
 * Tab titles are plain strings and are used both as labels and as keys for choosing each page's
 * content.
 */
@Composable
private fun ShopTabsBlock(
    analytics: Analytics,
    shop: Shop?,
    configurator: Configurator?,
    scrollState: ScrollState,
    currentProgram: MutableStateFlow<Programs?>
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // A null shop gives no tabs, and the whole block then draws nothing.
    val pagerTabs: List<String> = if (shop == null) {
        emptyList()
    } else {
        val tabs = ArrayList<String>()
        val delivery = shop.delivery
        val scheduleEmpty = delivery?.scheduleItems.isNullOrEmpty()
        val deliverySumEmpty = delivery?.price.isNullOrEmpty()
        val deliveryWeekend = delivery?.deliveryWeekend == true
        val payToCourier = delivery?.payToCourier == true
        val pickup = delivery?.pickup == true
        // Retail is detected only by the template name being exactly "RETAIL"; a null configurator
        // counts as not retail.
        val isRetail = configurator?.template?.name == "RETAIL"
        val zeroReward = delivery?.zeroReward == true
        val happyHours = delivery?.happyHours == true
        val cashback = delivery?.cashback == true
        val contacts = shop.contacts
        val noContacts: Boolean = contacts?.instagram.isNullOrBlank() &&
            contacts?.facebook.isNullOrBlank() &&
            contacts?.phone.isNullOrBlank()
        val noAddress: Boolean = contacts?.address.isNullOrBlank()
        // && binds tighter than ||. A non-empty shop schedule shows the tab even for retail, while
        // delivery schedule items show it only outside retail. For example, retail with only
        // scheduleItems gives no tab.
        if (!shop.schedule.isNullOrEmpty() || !scheduleEmpty && !isRetail)
            tabs.add(context.getString(R.string.SCHEDULE))
        // Needs a delivery object, a non-empty price list, weekend delivery, at least one of
        // payToCourier or pickup, and a non-retail template. For example, with prices, weekend
        // true, pickup true and payToCourier false, the tab is shown.
        if (delivery != null && !deliverySumEmpty && deliveryWeekend && (payToCourier || pickup) && !isRetail)
            tabs.add(context.getString(R.string.DELIVERY_SUM))
        // Any one of the three program flags is enough; ShopRewardsBlock then shows only the cards
        // whose flags are true.
        if (zeroReward || happyHours || cashback)
            tabs.add(context.getString(R.string.REWARDS))
        // Needs a contacts object plus either an address or at least one of phone, Instagram or
        // Facebook, all tested with isNullOrBlank.
        if (contacts != null && (!noAddress || !noContacts))
            tabs.add(context.getString(R.string.CONTACTS))
        // A non-blank description or a non-empty location list is enough for the About Us tab.
        if (!shop.about.isNullOrBlank() || !shop.location.isNullOrEmpty())
            tabs.add(context.getString(R.string.ABOUT_US))
        tabs
    }
    // The page count equals the number of tab titles, so tab index and page index always refer to
    // the same entry.
    val pagerState = rememberPagerState(pageCount = { pagerTabs.size })

    if (pagerTabs.isNotEmpty()) {
        // Composed before the tab row so that page changes from both tab clicks and swipes are
        // reported.
        TabsAnalytics(pagerTabs = pagerTabs, currentPage = pagerState.currentPage, analytics = analytics)
        // The selected index reads the pager's currentPage, so swiping the pager also moves the
        // tab highlight; a tab click animates the pager in the launched coroutine.
        ScrollableTabLayout(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp)
                .fillMaxWidth(),
            selectedTabIndex = pagerState.currentPage,
            pagerTabs = pagerTabs,
            onTabSelected = { index ->
                coroutineScope.launch {
                    pagerState.animateScrollToPage(page = index)
                }
            }
        )

        // Lets the outer scroll consume upward scrolls before the pager content does
        val nestedScrollConnection = remember {
            // Only onPreScroll is overridden, so the child receives whatever is not consumed here.
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    // A non-negative y delta is passed to the child untouched.
                    if (available.y >= 0f) return Offset.Zero
                    // For a negative delta the sign is flipped to scroll the outer column forward,
                    // and the amount it took is returned negated as consumed. For example,
                    // available.y = -30 with 10px of outer scroll left consumes -10 and leaves -20
                    // for the page.
                    return Offset(0f, -scrollState.dispatchRawDelta(-available.y))
                }
            }
        }

        // beyondViewportPageCount equal to the tab count keeps every page composed, so switching
        // tabs does not rebuild the blocks.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(nestedScrollConnection),
            beyondViewportPageCount = pagerTabs.size,
            verticalAlignment = Alignment.Top
        ) { index: Int ->
            when (pagerTabs[index]) {
                // Titles are matched by comparing with the same string resources used to build the
                // list. A title matching no branch draws an empty page, and two resources with
                // equal text would both go to the first branch.
                stringResource(R.string.SCHEDULE) -> {
                    ShopScheduleBlock(shop = shop, configurator = configurator)
                }
                stringResource(R.string.DELIVERY_SUM) -> {
                    ShopDeliverySumBlock(shop = shop)
                }
                stringResource(R.string.REWARDS) -> {
                    ShopRewardsBlock(
                        analytics = analytics,
                        shop = shop,
                        currentProgram = currentProgram
                    )
                }
                stringResource(R.string.CONTACTS) -> {
                    ShopContactsBlock(shop = shop, analytics = analytics)
                }
                stringResource(R.string.ABOUT_US) -> {
                    // The About Us title is passed as the header text, so the header shows
                    // whenever that resource is non-blank.
                    ShopAboutUsBlock(shop = shop, text = stringResource(R.string.ABOUT_US))
                }
            }
        }
    }
}
