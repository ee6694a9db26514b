/*
 * Builds the Compose UI for reserving a table at a shop: a screen with the shop's photos, a
 * summary of its current booking parameters and a comment field, plus bottom sheets for picking
 * guests, date and time. BookScreen reads the shop, chain and UI events from BookFragmentVM.
 * Tapping the summary card opens the second BookBottomSheetDialog overload, whose apply button
 * hands the choices to the view model's setBookingParams and closes the sheet. The comment lives
 * in local state and is pushed to the view model on every change. The confirm button is enabled
 * only when the shop's stored booking parameters pass validation, and both sheets draw their guest
 * options with Quest.
 */
package ua.com.wl.presentation.screens.bookings.book

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.presentation.compose.custom_view.Picker
import ua.com.wl.presentation.compose.custom_view.UnelevatedButton
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import com.ua.wl.lviv_croissants.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import ua.com.wl.dlp.data.db.entities.shop.extensions.BookDates
import ua.com.wl.dlp.data.db.entities.shop.extensions.BookGuests
import ua.com.wl.dlp.data.db.entities.shop.extensions.BookTimes
import ua.com.wl.dlp.data.db.entities.shop.extensions.getBookTimes
import ua.com.wl.dlp.data.db.entities.shop.extensions.findTodaySchedule
import ua.com.wl.dlp.data.db.entities.shop.extensions.isWorkingDay
import ua.com.wl.presentation.compose.common_view.ShopBlock
import ua.com.wl.presentation.compose.custom_view.ImagesSlider
import ua.com.wl.presentation.compose.custom_view.inputTextField
import ua.com.wl.presentation.compose.custom_view.rememberPickerState
import ua.com.wl.presentation.compose.text_style.primaryXLargeStyle
import ua.com.wl.presentation.compose.text_style.primarySmallStyle
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.utils.keyboardAsState
import ua.com.wl.presentation.compose.utils.noRippleClickable
import ua.com.wl.utils.toBookDateLabel
import app.coroutines.formatDay

/**
 * The JvmName gives this overload its own JVM method name. It builds a picker-based sheet from
 * bookGuestsOf, bookDatesOf and timesOf, and reports the guests, server-format date and time
 * string through onClick when confirmed.
 */
@JvmName("BookBottomSheetDialogPicker")
@Composable
fun BookBottomSheetDialog(
    shop: Shop,
    useProhibitedLocale: Boolean,
    is12HourFormat: Boolean,
    onClick: (
        guests: String,
        date: String,
        time: String
    ) -> Unit, onDismissRequest: () -> Unit
) {
    val listState = rememberLazyListState()
    val bookGuests = bookGuestsOf(shop)
    // The initializer runs only at first composition, so the guest count starts at the entry at
    // bookGuests.initIndex and later taps in the row replace it without being reset by
    // recomposition.
    var guestsCount by remember {
        mutableStateOf(bookGuests.guests[bookGuests.initIndex])
    }

    val bookDates = bookDatesOf(shop)

    val datePickerState = rememberDatePickerState(bookDates)


    val times = timesOf(shop, is12HourFormat, useProhibitedLocale)

    val timePickerState = rememberTimePickerState(times)
    ModalBottomSheet(onDismissRequest = onDismissRequest) {
        Text(
            modifier = Modifier.padding(16.dp),
            text = stringResource(id = R.string.GUESTS_COUNT),
            style = primaryRegularStyle(fontWeight = FontWeight.Medium),
        )

        LazyRow(
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 24.dp),
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each guest option is a Quest circle. composed gives every item its own remembered
            // interaction source, and indication = null removes the ripple while a tap still
            // stores that item as the selection.
            items(bookGuests.guests.size) { index ->
                (bookGuests.guests[index]
                    .let { item ->
                        Quest(Modifier.composed {
                            val interactionSource = remember { MutableInteractionSource() }
                            clickable(
                                interactionSource = interactionSource,
                                indication = null
                            ) {
                                guestsCount = item
                            }
                        },  item, guestsCount)
                    }
                    )
            }
        }

        Text(text = stringResource(id = R.string.RESERVATION_DATE_TIME),
            modifier = Modifier.padding(horizontal = 16.dp), style = primaryRegularStyle(fontWeight = FontWeight.Medium))

        Row(modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 0.dp), verticalAlignment = Alignment.CenterVertically) {
            // The date picker shows clientDates, but its index is later used to read serverDates.
            Picker(items = bookDates.clientDates, state = datePickerState,
                modifier = Modifier
                    .weight(1f, fill = true),
                textModifier = Modifier
                    .padding(16.dp))

            Spacer(modifier = Modifier.size(16.dp))

            Picker(items = times, state = timePickerState,
                modifier = Modifier
                    .weight(1f, fill = true),
                textModifier = Modifier
                    .padding(16.dp))
        }


        // On confirm, the date comes from serverDates at the date picker's index rather than from
        // the displayed clientDates, so the two lists must line up index for index. The time is
        // sent as the time picker's current value.
        UnelevatedButton(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp).fillMaxWidth(), enabled = true,
            text = stringResource(id = R.string.CONFIRM),
            onClick = {
                onClick(
                    guestsCount,
                    bookDates.serverDates[datePickerState.index.intValue],
                    timePickerState.value.value
                )
            })
    }
}

/**
 * Clears the comment text only when the supplied event is BookUiEvent.CANCEL; any other event
 * leaves the comment as it is.
 */
private suspend fun bookScreenResetComment(uiEvent: State<BookUiEvent>, comment: MutableState<String>) {
    if (uiEvent.value is BookUiEvent.CANCEL) {
        comment.value = ""
    }
}

/**
 * Drops focus from whatever holds it once the keyboard state reads as closed, so no field stays
 * focused without a visible keyboard.
 */
private suspend fun bookScreenClearFocus(
    focusManager: FocusManager,
    isKeyboardOpen: State<Boolean>
) {
    if (!isKeyboardOpen.value) {
        focusManager.clearFocus()
    }
}

/**
 * Builds the booking sheet from the shop's reservation configuration and schedules: guest counts,
 * up to three months of bookable dates, and the times for the chosen date. Each picker starts at
 * the shop's saved booking parameters when they match an option.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookBottomSheetDialog(
    shop: Shop,
    isDeliveryEnabled: Boolean,
    isEatEnabled: Boolean,
    onReserveClick: (guests: String?, date: String?, time: String?) -> Unit,
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded makes the sheet open straight to its full height instead of stopping
    // at a half-expanded state.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Holds the tapped guest count. It starts as the saved count, which may be null, in which case
    // no circle is highlighted.
    val selectionGuestsState = remember { mutableStateOf(shop.bookingParams?.guestsCount) }
    val guests = remember {
        with(shop.permissions?.reservationConfiguration) {
            // Guest options run from the configured minimum to the configured maximum, falling
            // back to 1 and 20 when the configuration or either value is missing.
            val minGuests = this?.minGuestsCount ?: 1
            val maxGuests = this?.maxGuestsCount ?: 20

            val guests = (minGuests..maxGuests).map { it.toString() }
            // The saved count is found by string match, and a miss maps to 0. For example, with
            // min 2 and max 6 the list is "2" to "6": a saved "4" gives index 2 and a saved "10"
            // gives 0.
            val index = guests.indexOf(shop.bookingParams?.guestsCount).let {
                if (it < 0) 0 else it
            }

            BookGuests(index, guests)
        }
    }
    // Built with the same toBookDateLabel call that produces every date option, so it can be
    // compared with the date picker's selected label further down. It is recomputed on each
    // recomposition.
    val todayLabel = Date(Calendar.getInstance().timeInMillis).toBookDateLabel(isDeliveryEnabled)
    // Dates available for booking during the next three months
    val dates = remember {
        val dates = mutableListOf<String>()
        val datesDisplay = mutableListOf<String>()

        // One day in milliseconds. The loop steps by this fixed amount from the current moment, so
        // each candidate keeps today's clock time, and the end bound is included.
        val diffDay = TimeUnit.DAYS.toMillis(1)
        var currentDate = Calendar.getInstance().timeInMillis
        val startDate = currentDate
        val endDate = Calendar.getInstance().apply {
            add(Calendar.MONTH, 3)
        }.timeInMillis
        val selectedDate = shop.bookingParams?.date

        var indexInitialItem = 0
        var startLabel: String? = null

        while (currentDate <= endDate) {
            // With no reservation work schedule, every day in the range is offered; otherwise only
            // days that isWorkingDay accepts are offered.
            val isNotEmptyWorkingSchedules = !shop.permissions?.reservationWorkSchedule.isNullOrEmpty()

            if (!isNotEmptyWorkingSchedules || shop.isWorkingDay(currentDate)) {
                // Today is offered only until the end of today's reservation schedule
                val showDate = if (currentDate == startDate) {
                    with(SimpleDateFormat("HH:mm", Locale.getDefault())) {
                        val timeUntil = shop.findTodaySchedule(false)?.timeUntil ?: "23:59"
                        // Formatting now as HH:mm and parsing it back puts it on the same base day
                        // as the parsed closing time, so before compares clock times only. At
                        // 21:30 with timeUntil "22:00" today is kept; at 22:15 it is dropped. When
                        // no schedule is found, the cutoff is "23:59".
                        val dateNow = parse(format(Date()))
                        val dateEnd = parse(timeUntil)

                        dateNow?.before(dateEnd) ?: true
                    }
                } else {
                    true
                }

                if (showDate) {
                    // formatDay gives the value sent on apply and toBookDateLabel gives the shown
                    // text. They go into parallel lists so that one index selects both.
                    val book = formatDay(Date(currentDate))
                    val display = Date(currentDate).toBookDateLabel(isDeliveryEnabled)

                    dates.add(book)
                    datesDisplay.add(display)

                    // The initial item is the day matching the saved date. Otherwise the index
                    // stays 0 and the first kept day's label becomes the start label, so if today
                    // is past closing the picker opens on tomorrow.
                    if (book == selectedDate) {
                        indexInitialItem = datesDisplay.lastIndex
                        startLabel = display
                    } else if (startLabel == null) {
                        startLabel = display
                    }
                }
            }

            currentDate += diffDay
        }

        // Index, start label, server values and display labels are read back below as index,
        // label, dates and labels.
        BookDates(indexInitialItem, startLabel, dates, datesDisplay)
    }
    val datePickerState = rememberPickerState(dates.label, dates.index)

    // Remembered once per sheet, so the time lists are computed from isEatEnabled at first
    // composition only.
    val bookTimes: BookTimes = remember {
        shop.getBookTimes(isEatEnabled)
    }
    val selectedDateLabel = datePickerState.selectedItem.value as String?
    val times = remember(selectedDateLabel) {
        if (datePickerState.selectedItem.value as String? == todayLabel) {
            bookTimes.filteredTimes
        } else {
            bookTimes.allTimes
        }
    }
    // Starting the row at the saved guest index scrolls the highlighted circle into view when the
    // sheet opens.
    val guestsListState = rememberLazyListState(guests.index)
    // The time picker's initial item comes from the label and index in bookTimes, independent of
    // which time list is currently shown.
    val timePickerState = rememberPickerState(bookTimes.label, bookTimes.index)

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalBottomSheetState,
        shape = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp),
        containerColor = colorResource(R.color.color_modal_primary),
        scrimColor = Color.Black.copy(alpha = 0.5f),
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        Text(
            text = stringResource(R.string.book_label_guests),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = primaryXLargeStyle(FontWeight.Bold)
        )
        LazyRow(
            state = guestsListState,
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Selection is by string comparison. orEmpty turns an unset count into an empty
            // string, which matches no option.
            items(guests.features) { count ->
                Quest(
                    Modifier.noRippleClickable { selectionGuestsState.value = count },
                    count,
                    selectionGuestsState.value.orEmpty()
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            Picker(
                state = datePickerState,
                items = dates.labels,
                modifier = Modifier.weight(1f)
            )
            Picker(
                state = timePickerState,
                items = times,
                modifier = Modifier.weight(1f)
            )
        }
        UnelevatedButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = stringResource(R.string.apply_selection)
        ) {
            // Maps the selected label back to its position to fetch the server-format date. An
            // unmatched label gives -1, which getOrNull turns into null. The time is passed as the
            // label itself.
            val dateIndex = dates.labels.indexOf(datePickerState.selectedItem.value as String?)
            onReserveClick(
                selectionGuestsState.value,
                dates.dates.getOrNull(dateIndex),
                timePickerState.selectedItem.value as String?
            )
        }
    }
}

/**
 * Renders nothing until the view model's shop LiveData holds a non-null shop.
 */
@Composable
fun BookScreen(
    vm: BookFragmentVM,
) {

    val shop by vm.shop.observeAsState()
    if (shop != null) {
        // rememberSaveable keeps the sheet's open flag across configuration changes and
        // saved-state restoration.
        val bookBottomSheetDialog = rememberSaveable { mutableStateOf(false) }
        val chain by vm.chain.observeAsState()
        // Keyed on the shop id and its photo list, so the slider's images are rebuilt only when
        // either changes. The pager takes its page count from this list's size.
        val images = remember(shop?.id, shop?.thumbPhotoUrls) {
            mutableStateOf(shop?.thumbPhotoUrls ?: emptyList())
        }
        val pagerState = rememberPagerState { images.value.size }
        // Seeded once from the saved booking comment, so later shop updates do not overwrite what
        // the user has typed.
        val comment = remember { mutableStateOf(shop?.bookingParams?.comment ?: "") }
        val uiEvent by vm.uiEvent.collectAsState(null)
        val focusManager = LocalFocusManager.current
        val keyboardVisibility = keyboardAsState()
        val isKeyboardOpen by keyboardVisibility

        // Restarts whenever the collected event changes and clears the comment on ClearComment.
        // The cleared value then reaches the view model through the comment effect below.
        LaunchedEffect(uiEvent) {
            if (uiEvent is BookUiEvent.ClearComment) {
                comment.value = ""
            }
        }
        // Clears focus when the keyboard reports closed, so the comment field stops appearing
        // focused after the user hides the keyboard.
        LaunchedEffect(isKeyboardOpen) {
            if (!isKeyboardOpen) {
                focusManager.clearFocus()
            }
        }
        // Sends every comment change to the view model, including the seeded value on first
        // composition.
        LaunchedEffect(comment.value) {
            vm.onCommentChanged(comment.value)
        }

        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // The box is 36dp taller than the 210dp top-aligned slider. ShopBlock is anchored
                // to the box's bottom edge rather than to the slider.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(246.dp)
                ) {
                    ImagesSlider(
                        Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth()
                            .height(210.dp),
                        Modifier.fillMaxSize(),
                        Modifier.fillMaxSize(),
                        pagerState,
                        true,
                        itemsImageUrl = images.value
                    )
                    ShopBlock(
                        Modifier
                            .align(Alignment.BottomCenter)
                            .padding(horizontal = 16.dp),
                        chain?.name,
                        shop?.name,
                        shop?.address,
                        false
                    )
                }
                Text(
                    text = stringResource(R.string.RESERVATION_FILL_DATA_TITLE),
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    textAlign = TextAlign.Start,
                    style = primaryXLargeStyle(FontWeight.Bold)
                )
                // Tapping the summary card opens the selection sheet.
                BookingData(
                    Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .noRippleClickable {
                            bookBottomSheetDialog.value = true
                        },
                    shop = shop
                )
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_comment),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(24.dp),
                        tint = colorResource(R.color.color_text_primary)
                    )
                    Text(
                        text = stringResource(R.string.ORDER_COMMENT),
                        style = primaryXLargeStyle(FontWeight.Bold)
                    )
                }
                // The maxLength of 1000 matches the comment limit checked by the confirm button's
                // validation below.
                inputTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .imePadding(),
                    label = stringResource(R.string.COMMENT_FOR_ESTABLISHMENT),
                    textStyle = primarySmallStyle(),
                    placeholder = stringResource(R.string.RESERVATION_COMMENT_PLACEHOLDER),
                    singleLine = false,
                    placeholderColor = colorResource(R.color.color_button_disable_grey),
                    maxLength = 1000,
                    maxLines = Int.MAX_VALUE,
                    isEnabled = true,
                    value = comment.value,
                ) {
                    comment.value = it
                }
                Spacer(modifier = Modifier.weight(1f))

                // Validation reads the shop's stored params, not the local comment state. It needs
                // a date and start time, a guest count that parses to a positive integer after
                // trimming, and a comment of at most 1000 characters. For example, " 3 " passes,
                // while "abc" or a missing count becomes 0 and fails.
                val isBookingDataValid = shop?.bookingParams?.let { params ->
                    if (params.date != null && params.timeFrom != null) {
                        val guestsCount = try {
                            params.guestsCount?.trim()?.toInt() ?: 0
                        } catch (e: Exception) {
                            0
                        }
                        guestsCount > 0 && (params.comment?.length ?: 0) <= 1000
                    } else {
                        false
                    }
                } ?: false

                UnelevatedButton(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                    enabled = isBookingDataValid,
                    text = stringResource(R.string.CONFIRM_RESERVE)
                ) {
                    vm.onReserveClick()
                }
            }

            // The sheet is composed only within the non-null shop branch. Apply first stores the
            // choices through setBookingParams and then closes the sheet; dismiss only closes it.
            if (bookBottomSheetDialog.value) {
                BookBottomSheetDialog(
                    shop!!,
                    vm.configurator.isDeliveryEnabled(),
                    vm.configurator.isEatEnabled(),
                    onReserveClick = { guests, date, time ->
                        vm.setBookingParams(guests, date, time)
                        bookBottomSheetDialog.value = false
                    },
                    onDismiss = {
                        bookBottomSheetDialog.value = false
                    }
                )
            }
        }
    }
}



/**
 * Shows the saved guests, date and start time as three icon-and-text columns in a card. A missing
 * value falls back to a hint string in grey, and present values use the primary text colour.
 */
@Composable
fun BookingData(
    modifier: Modifier,
    shop: Shop?
){
    val guestsCount = shop?.bookingParams?.guestsCount
    val (guests, guestsColor) = if (!guestsCount.isNullOrEmpty()) {
        guestsCount to R.color.color_text_primary
    } else {
        stringResource(R.string.book_tip_select_guests) to R.color.color_text_grey
    }
    // Both patterns use the default locale. The stored date is expected in year-month-day form and
    // is shown as day/month.
    val originalFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val newFormat = SimpleDateFormat("dd/MM", Locale.getDefault())
    // Converts the stored booking date into a short day/month label
    val formattedDate = shop?.bookingParams?.date
        ?.let { originalFormat.parse(it) }
        ?.let { newFormat.format(it) }
    val (date, dateColor) = if (!formattedDate.isNullOrEmpty()) {
        formattedDate to R.color.color_text_primary
    } else {
        stringResource(R.string.book_tip_select_date) to R.color.color_text_grey
    }
    val timeFrom = shop?.bookingParams?.timeFrom
    val (time, timeColor) = if (!timeFrom.isNullOrEmpty()) {
        timeFrom to R.color.color_text_primary
    } else {
        stringResource(R.string.book_stub_time) to R.color.color_text_grey
    }

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.color_background_card_primary)),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            BookingDataItem(Modifier.weight(1f), R.drawable.ic_male, guests, guestsColor)
            BookingDataItem(Modifier.weight(1f), R.drawable.ic_calendar, date, dateColor)
            BookingDataItem(Modifier.weight(1f), R.drawable.ic_clock, time, timeColor)
        }

    }
}

/**
 * One column of the summary card: a 36dp icon tinted with the brand colour above its text, which
 * is coloured from the given colour resource id.
 */
@Composable
fun BookingDataItem(
    modifier: Modifier,
    drawable: Int,
    text: String,
    textColor: Int
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Icon(
            painter = painterResource(drawable),
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = colorResource(R.color.color_branded)
        )

        Text(
            text = text,
            modifier = Modifier.padding(top = 12.dp),
            style = primaryMediumStyle(FontWeight.Bold).copy(
                color = colorResource(textColor)
            )
        )
    }
}

/**
 * Draws one guest option as a 50dp circle with a branded outline. When text equals selectedItem,
 * the circle fills with the brand colour and the text switches to the secondary colour; otherwise
 * it uses the modal background and primary text colour.
 */
@Composable
fun Quest(
    modifier: Modifier,
    text: String,
    selectedItem: String,
){
    val isSelected = text == selectedItem
    Box(
        modifier = modifier
            .size(50.dp)
            .border(
                BorderStroke(1.dp, colorResource(R.color.color_branded)),
                CircleShape
            )
            .background(
                colorResource(if (!isSelected) R.color.color_modal_primary else R.color.color_branded),
                CircleShape
            )
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            style = greySmallStyle().copy(
                color = colorResource(if (isSelected) R.color.color_text_secondary else R.color.color_text_primary)
            )
        )
    }
}
