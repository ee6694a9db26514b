/*
 * Compose screen that shows one booking held by a view model and lets the user share it, cancel it
 * or reload it. It reads two LiveData streams, uiState and booking, as Compose state, and sends
 * every user action back by assigning an event to viewModel.bookingState: Refresh for
 * pull-to-refresh and retry, BookingEvent.Reset once cancellation is confirmed. The share and
 * cancel controls appear only while the booking's status matches neither rejected value. Back
 * navigation is taken over, and where it goes depends on the view model's navigateToStartOnBack
 * flag.
 */
package ua.com.wl.presentation.screens.bookings.booking

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ua.wl.lviv_croissants.R
import ua.com.wl.core.extensions.navigation.popToGraphStart
import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingStatus
import ua.com.wl.presentation.compose.common_view.InfoDialog
import ua.com.wl.presentation.compose.custom_view.horizontalDashedDivider
import ua.com.wl.presentation.compose.state_screen.state_detail_screen.StateDetailScreen
import ua.com.wl.presentation.compose.utils.onClick
import ua.com.wl.presentation.screens.bookings.BookingItem
import app.coroutines.shareText
import app.promotion.state.LoadEvent
import booking.screen.BookingEvent

/**
 * The Material pull-refresh API used below is experimental, so the opt-in is needed for it to
 * compile.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
fun BookingScreen(
    viewModel: BookingFragmentVM,
    navController: NavController?
) {
    val context = LocalContext.current

    // observeAsState gives null until the LiveData has a value, so every use below reads these
    // through null checks.
    val uiState = viewModel.uiState.observeAsState()
    // A null booking leaves the share text with no lines and the detail column with no
    // BookingItem.
    val booking = viewModel.booking.observeAsState()

    // rememberSaveable keeps the confirmation dialog open or closed across activity recreation,
    // not just across recompositions.
    val showDialog = rememberSaveable { mutableStateOf(false) }

    // Text shared via the share icon, rebuilt on every composition
    val shareText = buildString {
        // stringResource can be called here because buildString runs inline within the composable
        // body.
        booking.value?.let { booking ->
            append(booking.shop?.name?.let { stringResource(R.string.SHARE_RESERVATION_SHOP_NAME, it) })
            append("\n")
            // The time is shared in whatever form dateTimeFrom's string conversion gives, since it
            // is passed through a string template.
            append(stringResource(R.string.SHARE_RESERVATION_TIME, "${booking.dateTimeFrom}"))
            append("\n")
            append(
                stringResource(
                    R.string.SHARE_RESERVATION_GUESTS_AMOUNT,
                    "${booking.guestsCount}"
                )
            )
            append("\n")
            append(
                booking.shop?.address?.let {
                    stringResource(
                        R.string.SHARE_RESERVATION_LOCATION,
                        it
                    )
                }
            )
            append("\n")
        }
    }

    // Saved the same way as showDialog, so the indicator state outlives recreation.
    val refreshing = rememberSaveable { mutableStateOf(false) }
    // Pulling to refresh sends Refresh through bookingState, the same path the retry action uses.
    val pullRefreshState = rememberPullRefreshState(refreshing.value, {
        refreshing.value = true
        viewModel.bookingState.value = LoadEvent.Refresh.INSTANCE
        refreshing.value = false
    })

    // BackHandler replaces the default back action while this screen is composed. If navController
    // is null, both branches are skipped through the safe calls and a back press does nothing.
    BackHandler {
        // When the flag is set, back returns to the start of the navigation graph rather than to
        // the previous destination.
        if (viewModel.navigateToStartOnBack) {
            navController?.popToGraphStart()
        } else {
            navController?.popBackStack()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        // StateDetailScreen chooses what to show from uiState. An empty state shows nothing, and
        // retry reloads through the same Refresh event.
        StateDetailScreen(
            state = uiState.value,
            emptyContent = {},
            onRetry = { viewModel.bookingState.value = LoadEvent.Refresh.INSTANCE }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The item is only composed once a booking has arrived; the trailing lambda
                // supplies the action row shown inside the card.
                booking.value?.let {
                    BookingItem(
                        item = it,
                        mediaEnabled = viewModel.mediaRequestsManager.isEnabled(),
                        currencySign = viewModel.currencySign,
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth()
                    ) {
                        // Status is compared against the enums' value fields, not the enums
                        // themselves. Actions are hidden only for REJECTED and
                        // REJECTED_BY_CONSUMER; any other status, including a null one, shows
                        // them.
                        if (booking.value?.status != BookingStatus.REJECTED.value && booking.value?.status != BookingStatus.REJECTED_BY_CONSUMER.value) {
                            horizontalDashedDivider(
                                modifier = Modifier
                                    .fillMaxWidth()
                            )

                            Row(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(16.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_share_btn),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(50.dp)
                                        .onClick {
                                            // Uses the shareText built during this composition, so
                                            // it reflects the booking as it was last drawn.
                                            context.shareText(shareText)
                                        },
                                    tint = colorResource(id = R.color.color_branded)
                                )
                                Spacer(
                                    modifier = Modifier
                                        .width(48.dp)
                                )
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_close_btn),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(50.dp)
                                        .clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null
                                        ) {
                                            // Tapping close only opens the confirmation dialog;
                                            // nothing is sent to the view model yet.
                                            showDialog.value = true
                                        },
                                    tint = colorResource(id = R.color.color_secondary_red)
                                )
                            }
                        }
                    }
                }
            }
        }

        // Composed after the detail content inside the same Box, so it depends only on showDialog
        // and not on uiState.
        if (showDialog.value) {
            // The positive button is the one that cancels the reservation; the negative one just
            // dismisses the dialog.
            InfoDialog(
                infoMsg = stringResource(id = R.string.REJECT_RESERVATION),
                positiveBtnTxt = stringResource(id = R.string.CANCEL_RESERVATION),
                negativeBtnTxt = stringResource(id = R.string.CANCEL),
                onNegativeBtnClick = { showDialog.value = false },
                onPositiveBtnClick = {
                    showDialog.value = false
                    viewModel.bookingState.value = BookingEvent.Reset.INSTANCE
                }
            )
        }

        // Placed last in the Box so it is drawn above the scrolling content, centred at the top.
        PullRefreshIndicator(refreshing.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}
