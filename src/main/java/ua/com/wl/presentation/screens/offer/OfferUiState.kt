/*
 * Sealed states for bonus collection: in progress, or finished with an outcome.
 */
package ua.com.wl.presentation.screens.offer

sealed class OfferUiState {
    data object BonusesCollecting : OfferUiState()
    data class BonusesCollected(
        val isSuccess: Boolean,
        val throwable: Throwable?
    ) : OfferUiState()
}
