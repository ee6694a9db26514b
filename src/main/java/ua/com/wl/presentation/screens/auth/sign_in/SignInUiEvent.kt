/*
 * Sign-in UI event type whose only subtype carries an SMS code string.
 */
package ua.com.wl.presentation.screens.auth.sign_in

import ua.com.wl.presentation.screens.UiEvent

sealed class SignInUiEvent : UiEvent() {

    data class SmsCode(val smsCode: String) : SignInUiEvent()
}
