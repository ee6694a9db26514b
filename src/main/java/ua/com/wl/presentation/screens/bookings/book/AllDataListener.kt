package ua.com.wl.presentation.screens.bookings.book

import androidx.compose.runtime.MutableState

/**call from composable scope*/
@Suppress("FunctionName")
fun allDataListener(
    vm: BookFragmentVM,
    bookBottomSheetDialog: MutableState<Boolean>
) = { guestsCount: String?,
      _date: String?,
      _timeSlot: String? ->
    vm.onEvent(BookUiEvent.AllData(guestsCount, _date, _timeSlot))
    bookBottomSheetDialog.value = false
}
