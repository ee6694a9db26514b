/*
 * Sealed UI event type whose only event requests collecting bonuses.
 */
package ua.com.wl.presentation.screens.offer

import ua.com.wl.presentation.screens.UiEvent

sealed class OfferUiEvent : UiEvent() {
    data object CollectBonuses : OfferUiEvent()
}
