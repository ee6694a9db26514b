/*
 * Renders the loyalty-card screen: a guest sees a login prompt, a blocked consumer sees support
 * contacts, and every other user sees a two-sided card with the barcode or QR code, its printed
 * value and an account block. CardScreen observes the profile and business info from the view
 * model, picks the barcode format, and owns the pull-to-refresh, dialog and snow-animation state.
 * It passes plain values and callbacks down to CardContent and the block composables; of these,
 * only CardContent keeps state of its own, the flip angle. Tapping the card's maximize icon raises
 * a flag that opens BarcodeDialog, and the info icon flips the card by animating its Y rotation.
 * UpdateApp sits over the bottom edge and asks the update manager for an update each time the
 * lifecycle resumes.
 */
package ua.com.wl.presentation.screens.card

import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ua.wl.lviv_croissants.R
import ua.com.wl.data.preferences.AppPreferences
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.core.update.UpdateManager
import app.profile2.Profile
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import ua.com.wl.presentation.compose.common_view.LoginWithoutRegistration
import ua.com.wl.presentation.compose.common_view.OnYourAccountBlock
import ua.com.wl.presentation.compose.custom_view.Barcode
import ua.com.wl.presentation.compose.custom_view.ConcaveBottomCorner
import ua.com.wl.presentation.compose.custom_view.ConcaveTopCorner
import ua.com.wl.presentation.compose.custom_view.HorizontalDashedDivider
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.compose.text_style.primarySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryXLargeStyle
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.utils.dropShadow
import ua.com.wl.presentation.compose.utils.noRippleClickable
import ua.com.wl.utils.isWinterHolidays

/**
 * Composes the screen from the view model's LiveData. The guest check comes first, so a guest
 * never reaches the blocked screen. A null profile does not have blocked equal to true, so it
 * falls into the card branch, which draws with a null barcode value until the profile arrives. The
 * dialog, the update banner and the refresh indicator come after the main content inside one Box,
 * so they are drawn on top of it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CardScreen(viewModel: CardFragmentVM, updateManager: UpdateManager, isGuest: Boolean) {
    val context = LocalContext.current

    // observeAsState with no initial value yields null until the LiveData emits, so both values
    // are handled as nullable below.
    val profile by viewModel.consumerProfile.observeAsState()
    val businessInfoPrefs by viewModel.businessInfoPrefs.observeAsState()

    // Keyed on the raw format from business info, so the configurator lookup reruns only when that
    // value changes; while business info is null, null is passed to getBarcodeFormat as is.
    val bf by remember(businessInfoPrefs?.barcodeFormat) {
        mutableStateOf(viewModel.configurator.getBarcodeFormat(businessInfoPrefs?.barcodeFormat))
    }
    // Saveable, so the refresh flag and an open barcode dialog survive configuration changes;
    // isMaximized below uses plain remember and resets when the screen is recreated.
    val refreshing = rememberSaveable { mutableStateOf(false) }
    val isShowBarcodeDialog = rememberSaveable { mutableStateOf(false) }

    // Read on each recomposition; it drives the snow overlay, the larger top padding and the
    // toggle in the refresh callback.
    val winterHolidays = isWinterHolidays()

    // Its value means nothing by itself: it only serves as a key for the LaunchedEffect below, so
    // flipping it restarts that effect and plays the snow again.
    val isMaximized = remember { mutableStateOf(true) }
    val compositionSnow = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.snow))
    val animatable = rememberLottieAnimatable()
    // compositionSnow.value is null until the raw resource has loaded, and the change to the
    // loaded value restarts the effect. Any key change cancels the running animate call and starts
    // a new one from the beginning.
    LaunchedEffect(isMaximized.value, compositionSnow.value) {
        animatable.animate(compositionSnow.value)
    }
    // The refresh lambda sets the flag before calling the view model, so the indicator shows at
    // once. The callback handed to refreshProfile clears the flag and, in the winter holidays,
    // toggles the effect key.
    val pullRefreshState = rememberPullRefreshState(refreshing = refreshing.value, {
        refreshing.value = true
        viewModel.refreshProfile(context) {
            refreshing.value = false
            // replays the snow animation
            if (winterHolidays) isMaximized.value = !isMaximized.value
        }
    })
    // The 56dp bottom padding applies to every child, including the update banner that is aligned
    // to the bottom.
    Box(
        Modifier
            .fillMaxSize()
            .padding(bottom = 56.dp)
            .pullRefresh(pullRefreshState)
    ) {
        when {
            isGuest -> LoginWithoutRegistration(onClick = { viewModel.navigateToLogin() })
            // Matches only a loaded profile whose blocked flag is true.
            profile?.blocked == true -> {
                val businessInfo = businessInfoPrefs
                // The consumerImage argument receives the build's versionName;
                // ConsumerBlockedScreen adds that value to the support e-mail body.
                ConsumerBlockedScreen(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    businessInfoPrefs = businessInfo,
                    consumerProfile = profile,
                    consumerImage = viewModel.appBuildConfig.versionName
                )
            }
            else -> {
                // In the winter holidays the card column starts 72dp from the top instead of 16dp,
                // and the snow overlay is drawn behind it in the same Box.
                val modifier = Modifier.padding(
                    start = 16.dp,
                    top = if (winterHolidays) 72.dp else 16.dp,
                    end = 16.dp
                )
                // With the defaults given here, the printed barcode value is shown and the barcode
                // is treated as non-static unless the configurator says otherwise.
                val isShowBarcode = viewModel.configurator.getBoolean("DLP_SHOW_BARCODE_CODE", true)
                val isStaticBarcode = viewModel.configurator.getBoolean("DLP_IS_STATIC_BARCODE", false)
                CardContent(
                    modifier = modifier,
                    format = bf,
                    isShowBarcode = isShowBarcode,
                    isStaticBarcode = isStaticBarcode,
                    profile = profile,
                    preferences = viewModel.appPreferences,
                    updateContent = {
                        if (winterHolidays) {
                            // matchParentSize stretches the animation over the Box that
                            // CardContent creates without changing that Box's measured size.
                            LottieAnimation(
                                composition = animatable.composition,
                                progress = { animatable.progress },
                                modifier = Modifier.matchParentSize()
                            )
                        }
                    }
                ) {
                    // This trailing lambda is CardContent's onRefreshCallback, which reaches the
                    // front block's maximize icon, so tapping that icon opens the barcode dialog.
                    isShowBarcodeDialog.value = true
                }
            }
        }

        // Composed in every branch, so update checks also run for guests and blocked consumers.
        UpdateApp(
            modifier = Modifier.align(Alignment.BottomCenter),
            updateManager = updateManager
        )

        // The dialog reuses the card's format and qrCode; dismissing it clears the saveable flag.
        if (isShowBarcodeDialog.value) {
            BarcodeDialog(
                format = bf,
                value = profile?.qrCode
            ) { isShowBarcodeDialog.value = false }
        }

        // Composed last, so the indicator overlays the content at the top centre.
        PullRefreshIndicator(
            refreshing.value,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * Shows the blocked-consumer message and a support card whose contact icons appear only for the
 * channels that business info provides. Phone opens the dialer with a tel URI. E-mail sends a
 * SENDTO mailto intent whose body lists the consumer's qrCode and consumerImage on separate lines,
 * dropping whichever is null. With both contacts empty, the support card shows only its title.
 */
@Composable
fun ConsumerBlockedScreen(
    modifier: Modifier,
    businessInfoPrefs: BusinessInfoPrefs?,
    consumerProfile: Profile?,
    consumerImage: String?
) {
    val context = LocalContext.current
    // isNullOrEmpty treats missing business info, a null field and an empty string alike, so any
    // of them hides that contact.
    val isPhoneEmpty = businessInfoPrefs?.supportPhone.isNullOrEmpty()
    val isMailEmpty = businessInfoPrefs?.supportEmail.isNullOrEmpty()
    Column(
        modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_stub_consumer_blocked),
            contentDescription = null,
            modifier = Modifier.size(250.dp)
        )
        Text(
            text = stringResource(R.string.BLOCKED_USER_TITLE),
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = greyRegularStyle()
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(id = R.color.color_background_card_primary),
                    RoundedCornerShape(10.dp)
                )
                .border(
                    1.dp,
                    colorResource(id = R.color.color_thirty),
                    RoundedCornerShape(10.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.SUPPORT_CONTACTS_TITLE),
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = primaryRegularStyle(FontWeight.Normal)
                )

                // Skips the whole row when neither contact exists.
                if (!isPhoneEmpty || !isMailEmpty) {
                    Row(
                        Modifier
                            .fillMaxWidth(),
                        Arrangement.Center,
                        Alignment.Top
                    ) {
                        if (!isPhoneEmpty) {
                            ContactItem(
                                modifier = Modifier,
                                icon = R.drawable.ic_support_contacts_phone,
                                title = R.string.PHONE,
                                onClick = {
                                    context.startActivity(
                                        Intent(Intent.ACTION_DIAL, Uri.parse("tel:${businessInfoPrefs?.supportPhone}"))
                                    )
                                })
                            // The 32dp gap comes only after the phone item, so it separates the
                            // two icons; with no e-mail it stays at the end of the row and is
                            // centred together with the phone icon.
                            Spacer(Modifier.width(32.dp))
                        }
                        if (!isMailEmpty) {
                            // Example body: qrCode "A1" and consumerImage "B2" give "A1\nB2"; with
                            // a null qrCode the text is just "B2", and with both null it is an
                            // empty string.
                            ContactItem(
                                modifier = Modifier,
                                icon = R.drawable.ic_support_contacts_email,
                                title = R.string.SUPPORT_MAIL_TITLE,
                                onClick = {
                                    context.startActivity(
                                        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${businessInfoPrefs?.supportEmail}"))
                                            .putExtra(
                                                Intent.EXTRA_TEXT,
                                                listOfNotNull(consumerProfile?.qrCode, consumerImage).joinToString("\n")
                                            )
                                    )
                                })
                        }
                    }
                }
            }
        }
    }
}

/**
 * One contact entry: an icon above its caption. Only the icon carries the click handler, so
 * tapping the caption does nothing. The caption has every colon removed from the string resource,
 * so "Phone:" shows as "Phone".
 */
@Composable
fun ContactItem(
    modifier: Modifier,
    @DrawableRes icon: Int,
    @StringRes title: Int,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 14.dp, end = 14.dp, bottom = 8.dp)
                .size(33.dp)
                .clickable {
                    onClick.invoke()
                },
            tint = colorResource(id = R.color.color_branded)
        )
        Text(
            text = stringResource(title).replace(":", ""),
            style = primarySmallStyle(),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Draws the two-sided card. The top block flips between front and back around the Y axis, the
 * bottom block with the printed value stays fixed, and the account block follows when a profile
 * exists. updateContent is invoked inside the full-size Box before the card column, so whatever it
 * draws lies beneath the card. onRefreshCallback is wired only to the front block's maximize icon.
 */
@Composable
fun CardContent(
    modifier: Modifier,
    format: Configurator.BarcodeFormat,
    isShowBarcode: Boolean,
    isStaticBarcode: Boolean,
    profile: Profile?,
    preferences: AppPreferences,
    updateContent: @Composable (BoxScope.() -> Unit)? = null,
    onRefreshCallback: () -> Unit
) {
    val barcodeValue = profile?.qrCode
    // The target is 0 for the front and 180 for the back; saveable, so the side shown survives
    // recreation.
    val targetAngle = rememberSaveable {
        mutableFloatStateOf(0f)
    }
    // Tweens toward the target over 800ms; changing the target during a flip continues from the
    // current angle.
    val animateRotationY: Float by animateFloatAsState(
        targetValue = targetAngle.floatValue,
        animationSpec = tween(durationMillis = 800), label = ""
    )
    val rotationAngleState = remember { derivedStateOf { animateRotationY } }
    // past a quarter turn the card shows its back side
    val needRenderBackSide by remember { derivedStateOf { rotationAngleState.value > 90f } }
    // Both sides share this modifier, so whichever side is composed always carries the current
    // animated angle.
    val sideModifier = Modifier.graphicsLayer {
        rotationY = rotationAngleState.value
    }

    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {

        Box(modifier = Modifier.fillMaxSize()) {
            updateContent?.invoke(this)

            Column(
                modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
            ) {
                // Only one side is composed at a time, and both are 323dp high, so the Box keeps
                // its size when the sides swap.
                Box {
                    if (!needRenderBackSide) {
                        // The info icon's trailing lambda starts the flip to 180, while the
                        // maximize icon calls onRefreshCallback.
                        BarcodeBlockTopFront(
                            modifier = sideModifier,
                            value = barcodeValue,
                            format = format,
                            onMaximize = onRefreshCallback
                        ) {
                            targetAngle.floatValue = 180f
                        }
                    }

                    if (needRenderBackSide) {
                        // The extra 180 degree layer stacks on the animated angle, so the back
                        // does not appear mirrored. At 120 degrees the back is turned 300, the
                        // same as -60; at the end of the flip the total is 360.
                        BarcodeBlockTopBack(
                            modifier = sideModifier.graphicsLayer {
                                rotationY = 180f
                            },
                            format = format, showNoSecurity = isStaticBarcode
                        ) {
                            // Tapping the back's icon animates the card back to the front.
                            targetAngle.floatValue = 0f
                        }
                    }
                }

                // Lies outside the flipping Box, so it never rotates. It gets the configured
                // format without the EAN-13 fallback that the top blocks apply.
                BarcodeBlockBottom(
                    modifier = Modifier,
                    showValue = isShowBarcode,
                    format = format,
                    value = barcodeValue
                )

                // Left out entirely while the profile is null.
                profile?.let {
                    OnYourAccountBlock(
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        it,
                        preferences
                    )
                }
            }
        }
    }

}

/**
 * Shows the barcode enlarged in a dialog that calls onCloseCallback on dismiss. For example,
 * EAN_13 with "12345" (5 characters) or with a null value (length 0) is drawn as CODE_128, while a
 * 13-character value keeps EAN_13.
 */
@Composable
fun BarcodeDialog(format: Configurator.BarcodeFormat, value: String?, onCloseCallback: () -> Unit) {
    // EAN-13 needs 13 digits, shorter values are drawn as Code 128
    val checkedFormat =
        if (format == Configurator.BarcodeFormat.EAN_13 && (value?.length ?: 0) < 13) Configurator.BarcodeFormat.CODE_128 else format
    // QR gets a 264dp square and every other format gets 235 by 130dp; .value hands these to
    // Barcode as plain dp numbers.
    val (barcodeWidth, barcodeHeight) = if (checkedFormat == Configurator.BarcodeFormat.QR) Pair(
        264.dp,
        264.dp
    ) else
        Pair(235.dp, 130.dp)
    Dialog(onDismissRequest = onCloseCallback) {
        Barcode(
            modifier = Modifier,
            format = checkedFormat,
            value = value,
            width = barcodeWidth.value,
            height = barcodeHeight.value,
        )
    }
}

/**
 * Front face: a maximize icon at the top left calls onMaximize, an info icon at the top right
 * calls onRefresh, and the barcode sits centred in a 262dp white square 44dp from the top, with a
 * dashed divider on the bottom edge. It applies the same EAN-13 fallback as BarcodeDialog. A 230dp
 * QR square leaves 16dp on each side of the 262dp background, and a 235dp-wide linear barcode
 * leaves 13.5dp.
 */
@Composable
fun BarcodeBlockTopFront(
    modifier: Modifier,
    value: String?,
    format: Configurator.BarcodeFormat,
    onMaximize: () -> Unit,
    onRefresh: () -> Unit
) {
    // EAN-13 needs 13 digits, shorter values are drawn as Code 128
    val checkedFormat =
        if (format == Configurator.BarcodeFormat.EAN_13 && (value?.length ?: 0) < 13) Configurator.BarcodeFormat.CODE_128 else format
    val (barcodeWidth, barcodeHeight) = if (checkedFormat == Configurator.BarcodeFormat.QR) Pair(
        230.dp, 230.dp

    ) else Pair(235.dp, 130.dp)
    // Read once because both icons use the branded tint.
    val branded = colorResource(id = R.color.color_branded)
    // One shape instance serves the shadow and the background, so their outlines match.
    val concaveBottomCorner = ConcaveBottomCorner(10.dp)
    Box(
        modifier
            .fillMaxWidth()
            .height(323.dp)
            .dropShadow(concaveBottomCorner)
            .background(
                colorResource(id = R.color.color_background_card_primary),
                concaveBottomCorner
            )
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_maximize),
            contentDescription = null,
            modifier = Modifier
                .padding(18.dp)
                .size(24.dp)
                .align(Alignment.TopStart)
                .noRippleClickable(onClick = onMaximize),
            tint = branded
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier
                .padding(18.dp)
                .size(24.dp)
                .align(Alignment.TopEnd)
                .noRippleClickable(onClick = onRefresh),
            tint = branded
        )

        Box(
            modifier = Modifier
                .padding(top = 44.dp)
                .size(262.dp)
                .background(Color.White, RoundedCornerShape(10.dp))
                .align(Alignment.TopCenter)
        ) {
            Barcode(
                modifier = Modifier.align(Alignment.Center),
                format = checkedFormat,
                value = value,
                width = barcodeWidth.value,
                height = barcodeHeight.value
            )
        }
        HorizontalDashedDivider(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        )
    }
}

/**
 * Back face: a prompt text, an optional second text, and a top-right icon that calls onClick. The
 * icon is the refresh image for QR and the back arrow for every other format. The second text
 * appears only when showNoSecurity is false, which in CardContent means a non-static barcode. It
 * shares the front's 323dp height and dashed bottom divider, so the two faces line up.
 */
@Composable
fun BarcodeBlockTopBack(
    modifier: Modifier,
    format: Configurator.BarcodeFormat,
    showNoSecurity: Boolean,
    onClick: () -> Unit
) {
    val icon = if (format == Configurator.BarcodeFormat.QR) R.drawable.ic_refresh_qr else R.drawable.ic_back_arrow_primary
    val concaveTopCorner = ConcaveBottomCorner(10.dp)
    Box(
        modifier
            .fillMaxWidth()
            .height(323.dp)
            .dropShadow(concaveTopCorner)
            .background(
                colorResource(id = R.color.color_background_card_primary),
                concaveTopCorner
            )
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .padding(18.dp)
                .size(24.dp)
                .align(Alignment.TopEnd)
                .noRippleClickable(onClick = onClick),
            tint = colorResource(id = R.color.color_branded)
        )

        // Centred vertically in the block, with 32dp of side padding for the texts.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .align(Alignment.Center)
        ) {
            Text(
                text = stringResource(id = R.string.QR_SHOW_TEXT),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = primaryRegularStyle()
            )

            if (!showNoSecurity) {
                Text(
                    text = stringResource(id = R.string.NO_QR_CODE_SEQURITY_TEXT),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    textAlign = TextAlign.Center,
                    style = greySmallStyle()
                )
            }
        }

        HorizontalDashedDivider(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        )
    }
}

/**
 * Lower half of the card: a dashed divider, a caption chosen by format (QR description for QR,
 * barcode description for all others), and the value when showValue is true.
 */
@Composable
fun BarcodeBlockBottom(
    modifier: Modifier,
    showValue: Boolean,
    format: Configurator.BarcodeFormat,
    value: String?,
) {
    val descriptionId =
        if (format == Configurator.BarcodeFormat.QR) R.string.QR_CODE_VALUE_DESCRIPTION else R.string.BARCODE_VALUE_DESCRIPTION
    val concaveTopCorner = ConcaveTopCorner(10.dp)
    Column(
        modifier
            .fillMaxWidth()
            .shadow(
                elevation = 4.dp,
                shape = concaveTopCorner
            )
            .background(
                colorResource(id = R.color.color_background_card_primary),
                shape = concaveTopCorner
            )
    ) {

        HorizontalDashedDivider(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
        )

        Text(
            text = stringResource(id = descriptionId),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            textAlign = TextAlign.Center,
            style = primaryRegularStyle(FontWeight.Normal)
        )
        if (showValue) {
            // A space goes between characters, so "1234" prints as "1 2 3 4"; a null value prints
            // an empty text.
            Text(
                text = value?.toList()?.joinToString(separator = " ") ?: "",
                style = primaryXLargeStyle(FontWeight.Normal, R.dimen.text_size_30),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                textAlign = TextAlign.Center
            )
        }

        // The Column has no padding of its own, so this spacer gives the block its bottom margin.
        Spacer(modifier = Modifier.height(28.dp))
    }
}

/**
 * Shows the update content at the given position while the update manager reports readiness. A
 * lifecycle observer asks for an update check on every ON_RESUME, and the Boolean passed to the
 * callback sets isDownloading, which fades the content in or out.
 */
@Composable
internal fun UpdateApp(
    modifier: Modifier,
    updateManager: UpdateManager,
) {
    val lco = LocalLifecycleOwner.current
    // Plain remember, so after recreation the content stays hidden until a check reports true.
    val isDownloading = remember { mutableStateOf(false) }
    val backgroundColor = colorResource(id = R.color.color_secondary_white)
    // Keyed on the lifecycle owner, so a new owner removes the old observer in onDispose and
    // registers a fresh one. addObserver replays events up to the current state, so a screen that
    // is already resumed gets ON_RESUME, and a check, right away.
    DisposableEffect(lco) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                updateManager.checkForUpdate { isReady -> isDownloading.value = isReady }
            }
        }
        lco.lifecycle.addObserver(observer)
        onDispose { lco.lifecycle.removeObserver(observer) }
    }

    AnimatedVisibility(
        visible = isDownloading.value,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // A new UpdateAppContent is built from the manager and colour each time this scope
        // composes, and its invoke draws the content.
        with(UpdateAppContent(updateManager, backgroundColor)) { invoke() }
    }
}
