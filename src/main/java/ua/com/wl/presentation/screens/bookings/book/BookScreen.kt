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
    // Keeps the scroll position of the guest row across recompositions.
    val listState = rememberLazyListState()
    val bookGuests = bookGuestsOf(shop)
    // Starts on the entry at initIndex, which must be a valid index into guests or this throws on
    // first composition. Kept with remember so the choice survives recomposition.
    var guestsCount by remember {
        mutableStateOf(bookGuests.guests[bookGuests.initIndex])
    }

    val bookDates = bookDatesOf(shop)

    val datePickerState = rememberDatePickerState(bookDates)


    // Time labels depend on the 12-hour setting and the locale flag. The same strings are shown in
    // the picker and sent on confirm.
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
            items(bookGuests.guests.size) { index ->
                (bookGuests.guests[index]
                    .let { item ->
                        Quest(Modifier.composed {
                            val interactionSource = remember { MutableInteractionSource() }
                            // Passing a null indication turns off the press ripple on each guest
                            // chip. The composed block gives every chip its own remembered
                            // interaction source.
                            clickable(
                                interactionSource = interactionSource,
                                indication = null
                            ) {
                                // Updates only the local selection. Nothing is sent until the
                                // confirm button is pressed.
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


        // Sends the guest value picked in the row, the server-side string at the date picker's
        // current index, and the time picker's displayed string. The date list shown to the user
        // and the one sent are separate, so both must keep the same order and length for this
        // index to line up.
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

private suspend fun bookScreenResetComment(uiEvent: State<BookUiEvent>, comment: MutableState<String>) {
    // The comment text is emptied only on a cancel event. Other events leave it as typed.
    if (uiEvent.value is BookUiEvent.CANCEL) {
        comment.value = ""
    }
}

private suspend fun bookScreenClearFocus(
    focusManager: FocusManager,
    isKeyboardOpen: State<Boolean>
) {
    // Focus is cleared only once the keyboard is reported closed, so a field does not stay focused
    // with no keyboard showing.
    if (!isKeyboardOpen.value) {
        focusManager.clearFocus()
    }
}
