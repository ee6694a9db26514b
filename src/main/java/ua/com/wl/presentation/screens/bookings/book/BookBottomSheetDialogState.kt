/*
 * Each call returns a new MutableState starting false, so calls share nothing.
 */
package ua.com.wl.presentation.screens.bookings.book

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object BookBottomSheetDialogState : () -> MutableState<Boolean> by {
    mutableStateOf(false)
}
