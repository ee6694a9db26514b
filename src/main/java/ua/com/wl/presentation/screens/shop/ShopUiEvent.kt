/*
 * Sealed set of UI events with one data-less case, GeoPosition.
 */
package ua.com.wl.presentation.screens.shop

import ua.com.wl.presentation.screens.UiEvent

sealed class ShopUiEvent : UiEvent() {

    data object GeoPosition : ShopUiEvent()
}
