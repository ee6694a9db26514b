package ua.com.wl.presentation.screens.bookings.book

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**call from composable scope*/
@Suppress("FunctionName")
suspend fun CommentDebounce(vm: BookFragmentVM, comment: MutableState<String>) {
    // A blank comment is sent at once, so clearing the field also clears the previously sent
    // comment.
    if (comment.value.isBlank()) {
        vm.onEvent(BookUiEvent.Comment(comment.value))
        return
    }
    //debounce
    delay(500)
    // Reads the state after the delay, so the latest text is sent.
    vm.onEvent(BookUiEvent.Comment(comment.value))
}
