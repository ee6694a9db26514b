/*
 * Declares authentication screen events; PhoneNumber carries the entered number.
 */
package ua.com.wl.presentation.screens.auth.authentication

import ua.com.wl.presentation.screens.UiEvent

sealed class AuthenticationUiEvent : UiEvent() {
    data class PhoneNumber(val number: String) : AuthenticationUiEvent()
}
