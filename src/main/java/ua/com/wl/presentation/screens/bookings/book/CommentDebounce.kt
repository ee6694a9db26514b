package ua.com.wl.presentation.screens.bookings.book

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**call from composable scope*/
@Suppress("FunctionName")
suspend fun CommentDebounce(vm: BookFragmentVM, comment: MutableState<String>) {
    // A blank comment is never sent, so clearing the field leaves the previously sent comment in
    // place.
    if (comment.value.isBlank()) return
    //debounce
    delay(500)
    // Reads the state after the delay, so the latest text is sent.
    vm.onEvent(BookUiEvent.Comment(comment.value))
}
