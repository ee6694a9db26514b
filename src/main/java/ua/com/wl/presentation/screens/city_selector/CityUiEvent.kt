/*
 * A closed set of two singleton UiEvent subtypes: ToShopChain and ToHome.
 */
package ua.com.wl.presentation.screens.city_selector

import ua.com.wl.presentation.screens.UiEvent

sealed class CityUiEvent : UiEvent() {
    data object ToShopChain : CityUiEvent()
    data object ToHome : CityUiEvent()
}
