package ua.com.wl.presentation.screens.bookings.book

import androidx.compose.runtime.MutableState

/**call from composable scope*/
@Suppress("FunctionName")
fun hideBottomSheetListener(bookBottomSheetDialog: MutableState<Boolean>) = {
    bookBottomSheetDialog.value = false
}
