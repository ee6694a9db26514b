/*
 * Waits half a second, then sends the typed comment to the view model as a Comment event.
 */
package ua.com.wl.presentation.screens.order.rate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

internal suspend fun orderRateCommentDelay(
    viewModel: OrderRateFragmentVM,
    comment: MutableState<String>,
    currentComment: State<String>,
) {
    // Wait for typing to settle before sending the comment
    delay(500)

    // The text is read after the wait, so edits made during it are included; blank or unchanged
    // text sends no event.
    if (comment.value.isNotBlank() && comment.value != currentComment.value) {
        viewModel.event.value = OrderRateUiEvent.Comment(comment.value)
    }
}
