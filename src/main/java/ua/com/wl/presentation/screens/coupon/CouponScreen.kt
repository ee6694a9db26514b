/*
 * Renders a coupon detail screen in Compose from three LiveData streams on CouponFragmentVM:
 * uiState picks the screen state, coupon supplies the content, and businessInfo decides whether
 * the Google Pay button shows and which barcode format is used. User actions go back to the view
 * model by writing events into viewModel.uiEvent: UiEvent.LOAD for pull-to-refresh and reload, and
 * CouponUiEvent.AddToWallet for the wallet image. When a coupon is usable and not unavailable, a
 * button pinned to the bottom opens a modal sheet built by CouponBarcodeContent. A saveable flag
 * controls that sheet, and both the button and the dismiss handler write to it. The helper
 * composables below all accept a nullable coupon and fall back to empty text or no content when it
 * is null.
 */
package ua.com.wl.presentation.screens.coupon

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ua.wl.lviv_croissants.R
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.api.responses.coupon.CouponResponse
import ua.com.wl.dlp.data.api.responses.embedded.coupon.CouponTypeEnum
import ua.com.wl.presentation.compose.common_view.ImageBlock
import ua.com.wl.presentation.compose.custom_view.Barcode
import ua.com.wl.presentation.compose.custom_view.CircularProgressBar
import ua.com.wl.presentation.compose.custom_view.HtmlPadding
import ua.com.wl.presentation.compose.custom_view.HtmlView
import ua.com.wl.presentation.compose.custom_view.UnelevatedButton
import ua.com.wl.presentation.compose.state_screen.state_detail_screen.StateDetailScreen
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryXLargeStyle
import ua.com.wl.presentation.compose.utils.border
import ua.com.wl.presentation.compose.utils.semiBorderBottom
import ua.com.wl.presentation.screens.UiEvent
import ua.com.wl.presentation.views.stub_utils.Screen
import ua.com.wl.utils.removeTrailingZeros

/**
 * Entry composable. It collects view model state, lays the coupon content, the bottom button and
 * the barcode sheet inside one pull-refresh Box, and draws the refresh indicator last so it sits
 * on top.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun CouponScreen(
    viewModel: CouponFragmentVM,
    navController: NavController?,
) {
    // observeAsState yields null until each LiveData emits, so every use below has to tolerate
    // missing state, coupon or business info.
    val uiState by viewModel.uiState.observeAsState()
    val coupon by viewModel.coupon.observeAsState()
    val businessInfo by viewModel.businessInfo.observeAsState()

    // rememberSaveable keeps this flag across configuration changes, unlike plain remember.
    var isRefreshing by rememberSaveable { mutableStateOf(false) }

    val sheetState = rememberModalBottomSheetState()
    // The sheet's visibility is saved, so a sheet that was open before a configuration change is
    // shown again afterwards.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }

    // Passed as onDismissRequest, so a swipe down or a tap on the scrim clears the saved flag.
    // Without this the sheet would reappear on the next recomposition.
    fun barcodeDismiss() {
        if (showBottomSheet) {
            showBottomSheet = false
        }
    }

    fun showSheet() {
        showBottomSheet = true
    }

    // Refresh only posts the load event. The flag is raised and lowered inside this one call, and
    // the data itself comes back through uiState and coupon.
    fun refresh() {
        isRefreshing = true
        viewModel.uiEvent.value = UiEvent.LOAD
        isRefreshing = false
    }

    // The pull gesture calls refresh through this state. The indicator below reads the same
    // isRefreshing value.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = ::refresh
    )

    // The Box is the layering container: scrolling content fills it, the use button is aligned to
    // its bottom edge, and the indicator to its top. pullRefresh catches overscroll from the
    // verticalScroll inside CouponContent.
    Box(modifier = Modifier
        .fillMaxSize()
        .pullRefresh(pullRefreshState)) {
        // The reload callback posts the same UiEvent.LOAD that pull-to-refresh sends, so both
        // paths trigger the same load in the view model.
        StateDetailScreen(
            state = uiState,
            showProgress = false,
            screen = Screen.COUPON,
            showEmptyPlaceholder = false,
            scaffoldState = {},
            reload = { viewModel.uiEvent.value = UiEvent.LOAD },
        ) {
            // Until a coupon has been loaded, the content slot draws nothing except the sheet, if
            // its saved flag is set.
            coupon?.let {
                CouponContent(
                    modifier = Modifier,
                    coupon = it,
                    saveToGooglePay = businessInfo?.useGooglePay ?: true,
                    saveToGooglePayAction = { viewModel.uiEvent.value = CouponUiEvent.AddToWallet },
                    configurator = viewModel.configurator,
                    navController = navController
                )
                // Only coupons with isUsable true and isUnavailable false get the button.
                // CouponContent adds its 70 dp bottom spacer under the same condition, so scrolled
                // content can move out from under this overlaid button.
                if (it.isUsable && !it.isUnavailable) {
                    UnelevatedButton(
                        modifier = Modifier
                            .padding(all = 16.dp)
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        enable = true,
                        painter = painterResource(
                            if (viewModel.configurator.getBarcodeFormat(businessInfo?.barcodeFormat) == Configurator.BarcodeFormat.QR)
                                R.drawable.ic_qr_code_primary
                            else R.drawable.ic_barcode_primary
                        ),
                        text = stringResource(R.string.USE_COUPON),
                        onClick = { showSheet() }
                    )
                }
            }
            // This check does not depend on coupon being non-null. If the sheet is open while
            // coupon is null, CouponBarcodeContent receives null contents.
            if (showBottomSheet) {
                ModalBottomSheet(
                    onDismissRequest = { barcodeDismiss() },
                    sheetState = sheetState,
                    shape = RoundedCornerShape(
                        topStart = 8.dp,
                        topEnd = 8.dp
                    ),
                    containerColor = colorResource(R.color.color_modal_primary),
                    scrimColor = Color.Black.copy(alpha = 0.5f),
                    dragHandle = null
                ) {
                    // DLP_SHOW_BARCODE_CODE defaults to true, so the readable code is printed
                    // under the barcode unless the configuration turns it off.
                    CouponBarcodeContent(
                        isShowBarcodeCode = viewModel.configurator.getBoolean(
                            "DLP_SHOW_BARCODE_CODE",
                            true
                        ),
                        barcodeFormat = viewModel.configurator.getBarcodeFormat(businessInfo?.barcodeFormat),
                        barcodeContents = coupon?.barcode
                    )
                }
            }
        }
        // Declared after the content so it draws above it. It shows while isRefreshing is true or
        // while the user is pulling.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * Draws the sheet body: a title, a white box holding the rendered code, and optionally the raw
 * contents spaced out for reading.
 */
@Composable
fun CouponBarcodeContent(
    isShowBarcodeCode: Boolean,
    barcodeFormat: Configurator.BarcodeFormat,
    barcodeContents: String?
) {
    // format is a local copy, so the fallback changes only what this sheet draws and never the
    // configured value.
    var format = barcodeFormat
    // Переходим на CODE128, если EAN13 не проходит по длинне
    if (format == Configurator.BarcodeFormat.EAN13) {
        // EAN13 needs 13 digits. With null contents or a short value such as "12345" (length 5),
        // the format becomes CODE128. Contents of length 13 or more keep EAN13.
        if (barcodeContents == null || barcodeContents.length < 13) {
            format = Configurator.BarcodeFormat.CODE128
        }
    }
    // QR codes get a 230 by 230 dp square and linear codes a 235 by 130 dp strip. Both fit inside
    // the 250 dp box below.
    val (barcodeWidth, barcodeHeight) =
        if (format == Configurator.BarcodeFormat.QR) 230.dp to 230.dp else 235.dp to 130.dp

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.color_modal_primary))
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title uses the effective format, so a code that fell back to CODE128 gets the
        // barcode title, not the QR one.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            text = stringResource(
                if (format == Configurator.BarcodeFormat.QR) R.string.COUPON_QR_TITLE
                else R.string.COUPON_BARCODE_TITLE
            ),
            style = primaryMediumStyle(FontWeight.SemiBold),
            textAlign = TextAlign.Center,
        )

        // The fixed 250 dp white rounded box sits behind the code in every theme, and the code is
        // centred inside it.
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .size(250.dp)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(10.dp)
                )
        ) {
            Barcode(
                modifier = Modifier.align(Alignment.Center),
                format = format,
                barcodeContents = barcodeContents,
                barcodeWidth = barcodeWidth,
                barcodeHeight = barcodeHeight
            )
        }
        // Characters are joined with two spaces, so "1234" becomes "1  2  3  4". Null contents
        // give an empty line.
        if (isShowBarcodeCode) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                text = barcodeContents?.toList()
                    ?.joinToString("  ")
                    ?: "",
                style = primaryXLargeStyle(FontWeight.SemiBold, R.dimen.text_size_24),
                textAlign = TextAlign.Center
            )
        }
        // Bottom gap above the navigation-bar padding applied to the column.
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Builds the scrollable coupon body. The bordered image is followed by a card with the type block,
 * optional wallet button, info, dates and HTML description, plus a bottom spacer when the use
 * button is overlaid.
 */
@Composable
fun CouponContent(
    modifier: Modifier,
    coupon: CouponResponse,
    saveToGooglePay: Boolean,
    configurator: Configurator,
    navController: NavController?,
    saveToGooglePayAction: () -> Unit
) {
    // Read into a local once per composition, so the click lambda and imagePath use the same
    // nullable value.
    val imageUrl = coupon.imageUrl
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(
                state = rememberScrollState()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tapping the image opens the image screen only when both the URL and navController are
        // non-null. Otherwise the click does nothing.
        ImageBlock(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .border(
                    width = 2.dp,
                    color = colorResource(R.color.color_thirty).copy(alpha = 0.7f),
                    cornerRadius = 10.dp,
                    fillColor = colorResource(R.color.color_background_card_primary)
                ),
            imagePath = imageUrl,
            onImageClick = {
                imageUrl?.let {
                    navController?.navigate(CouponFragmentDirections.actionCouponFragmentToImageFragment(it))
                }
            },
            placeholder = R.drawable.pic_no_image_coupon,
        )

        // The card has square top corners, a rounded bottom and only a bottom border, so with the
        // image block above it forms one outlined panel.
        Card(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                .semiBorderBottom(
                    width = 2.dp,
                    color = colorResource(R.color.color_thirty).copy(alpha = 0.7f),
                    cornerRadius = 10.dp
                ),
            shape = RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomEnd = 10.dp,
                bottomStart = 10.dp
            ),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(R.color.color_background_card_primary)
            )
        ) {
            CouponTypeBlock(
                coupon = coupon
            )

            // The wallet image appears only when allowed by business info and the coupon is not
            // unavailable. Tapping it runs the callback, which posts AddToWallet in CouponScreen.
            if (saveToGooglePay && !coupon.isUnavailable) {
                Image(
                    painter = painterResource(R.drawable.ic_g_pay_wallet),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(
                            color = Color.Black,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .clickable(
                            onClick = { saveToGooglePayAction.invoke() }
                        ),
                    contentScale = ContentScale.FillBounds,
                )
            }

            CouponInfoBlock(
                coupon = coupon
            )

            CouponDatesRange(
                coupon = coupon,
                configurator = configurator
            )

            // Blank descriptions, including whitespace only, skip the HTML view completely.
            if (coupon.description.isNotBlank()) {
                HtmlView(
                    modifier = Modifier.fillMaxWidth(),
                    html = coupon.description,
                    padding = HtmlPadding(4, 7, 7, 7),
                    onImageClick = {
                        navController?.navigate(CouponFragmentDirections.actionCouponFragmentToImageFragment(it))
                    }
                )
            }
            Spacer(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
            )
        }
        // Reserves 70 dp at the end of the scroll so the last content can scroll above the
        // bottom-aligned use button.
        if (coupon.isUsable && !coupon.isUnavailable) {
            Spacer(modifier = Modifier.height(70.dp))
        }
    }
}

/**
 * Shows a calendar row with the formatted validUntil. If the coupon or its datesRange is null,
 * nothing is drawn.
 */
@Composable
fun CouponDatesRange(coupon: CouponResponse?, configurator: Configurator) {
    coupon?.datesRange?.let {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier.size(24.dp, 24.dp),
                painter = painterResource(R.drawable.ic_calendar),
                contentDescription = null,
                tint = colorResource(R.color.color_text_primary)
            )
            Text(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f),
                text = formatValidUntil(
                    validUntil = it.validUntil,
                    locale = configurator.locale
                ),
                style = primaryRegularStyle(),
                textAlign = TextAlign.Start
            )
        }
    }
}

/**
 * Picks a title and description string pair from type and isDisposable, then shows them beside a
 * coupon icon. A null coupon gives empty strings but still draws the row and icon.
 */
@Composable
fun CouponInfoBlock(
    coupon: CouponResponse?
) {
    // The vals are assigned in every when branch. The when covers every enum constant plus null,
    // so adding a CouponTypeEnum value requires a branch here for this to compile.
    val title: String
    val description: String
    when (coupon?.type) {
        CouponTypeEnum.VALUABLE -> {
            // Inside this branch coupon is smart-cast to non-null, because coupon?.type matched a
            // constant.
            if (coupon.isDisposable) {
                title = stringResource(R.string.VALUABLE_DISPOSABLE_COUPON_TITLE)
                description = stringResource(R.string.VALUABLE_DISPOSABLE_COUPON_DESCRIPTION)
            } else {
                title = stringResource(R.string.VALUABLE_COUPON_TITLE)
                description = stringResource(R.string.VALUABLE_COUPON_DESCRIPTION)
            }
        }
        CouponTypeEnum.QUANTITATIVE -> {
            title = stringResource(R.string.QUANTITATIVE_COUPON_TITLE)
            description = stringResource(R.string.QUANTITATIVE_COUPON_DESCRIPTION)
        }
        null -> {
            title = ""
            description = ""
        }
    }

    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            modifier = Modifier.size(24.dp, 24.dp),
            painter = painterResource(R.drawable.ic_coupon),
            contentDescription = null,
            tint = colorResource(R.color.color_text_primary)
        )

        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = primaryRegularStyle()
            )
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = description,
                style = greyRegularStyle(),
            )
        }
    }
}


/**
 * Header card showing the usage ring for trackable coupons, the name, the type-specific amounts,
 * and a grey banner when the coupon is unavailable.
 */
@Composable
fun CouponTypeBlock(coupon: CouponResponse?) {
    Card(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(size = 10.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.color_background_card_primary)
        ),
        border = BorderStroke(
            width = 1.dp,
            color = colorResource(id = R.color.color_thirty)
        ),
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The ring appears only for trackable coupons and shows usagePercent as a percentage.
            // Otherwise the text column starts at the card edge.
            if (coupon != null && coupon.isTrackable) {
                CircularProgressBar(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(62.dp),
                    percentage = coupon.usagePercent,
                    showPercentage = true,
                    txtSizeSp = primaryMediumStyle(FontWeight.Bold),
                    color = colorResource(R.color.color_branded)
                )
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    text = coupon?.name ?: "",
                    textAlign = TextAlign.Start,
                    style = primaryXLargeStyle(FontWeight.SemiBold)
                )

                CouponTypeDetailBlock(
                    coupon = coupon,
                )
            }
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
        )
        // The banner says "used" when isUsed is set. Any other unavailable coupon is labelled
        // expired.
        if (coupon != null && coupon.isUnavailable) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.color_text_grey).copy(alpha = 0.35f)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(
                        if (coupon.isUsed) R.string.COUPON_HAS_USED
                        else R.string.COUPON_HAS_EXPIRED
                    ),
                    modifier = Modifier
                        .padding(all = 8.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = primaryMediumStyle(FontWeight.SemiBold)
                )
            }
        }
    }
}

/**
 * Shows the amount line for each type. Disposable valuable coupons show the available sum, other
 * valuable coupons show spent against available, and quantitative coupons show used against
 * available counts.
 */
@Composable
fun CouponTypeDetailBlock(
    coupon: CouponResponse?
) {
    when (coupon?.type) {
        CouponTypeEnum.VALUABLE -> {
            if (coupon.isDisposable) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(
                            R.string.VALUEBLE_COUPON_SUM_TITLE
                        ),
                        style = primaryMediumStyle()
                    )
                    // A null moneyAvailable is passed as an empty string into the currency format.
                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text = stringResource(
                            R.string.currency,
                            coupon.moneyAvailable?.removeTrailingZeros() ?: ""
                        ),
                        style = primaryMediumStyle(FontWeight.Bold)
                    )
                }
            } else {
                // moneySpent is used without a null check, unlike moneyAvailable.
                val usage = coupon.moneySpent.removeTrailingZeros()
                val available = coupon.moneyAvailable
                Text(
                    text = stringResource(
                        R.string.VALUABLE_COUPON_USAGE_FORMAT,
                        usage,
                        stringResource(
                            R.string.currency,
                            available?.removeTrailingZeros().toString()
                        )
                    ),
                    style = primaryMediumStyle()
                )
            }
        }
        CouponTypeEnum.QUANTITATIVE -> {
            // Both counts are turned into strings and inserted into the usage format in the order
            // used, then available.
            Text(
                text = stringResource(
                    R.string.QUANTITATIVE_COUPON_USAGE_FORMAT,
                    coupon.usedCount.toString(),
                    coupon.countAvailable.toString()
                ),
                style = primaryMediumStyle()
            )
        }
        // A null coupon draws nothing here, while CouponTypeBlock still shows its empty name line.
        null -> {}
    }
}
