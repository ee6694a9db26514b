package ua.com.wl.presentation.screens.bookings.book

import androidx.compose.runtime.MutableState

/**call from composable scope*/
@Suppress("FunctionName")
fun pagerPageCount(images: MutableState<List<String>>) = {
    images.value.size
}
