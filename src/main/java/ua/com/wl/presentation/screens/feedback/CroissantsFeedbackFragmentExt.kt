package ua.com.wl.presentation.screens.feedback

import com.ua.wl.lviv_croissants.R

/**
 * A missing rating is formatted as 0 and a missing message as an empty string, so the formatter
 * never receives null arguments.
 */
fun setFeedbackMessageWrapperViewModel(viewModel: FeedbackFragmentVM) {
    // Wraps the typed message together with the selected rating
    viewModel.messageFormatter = { message: String? ->
        viewModel.appContext
            .getString(R.string.feedback_text_with_rate, (viewModel.rating ?: 0), message ?: "")
    }
}
