package ua.com.wl.presentation.screens.bookings.book

import androidx.compose.runtime.MutableState

/**call from composable scope*/
@Suppress("FunctionName")
fun commentChangeListener(comment: MutableState<String>) = { str: String ->
    comment.value = str
}
