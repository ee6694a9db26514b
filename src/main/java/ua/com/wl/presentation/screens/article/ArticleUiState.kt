/*
 * Bonus collection is either in progress or done, with a success flag and an error.
 */
package ua.com.wl.presentation.screens.article

sealed class ArticleUiState {
    data object BonusesCollecting:ArticleUiState()
    data class BonusesCollected(
        val isSuccess:Boolean,
        val error: Throwable?
    ):ArticleUiState()
}
