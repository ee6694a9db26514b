/*
 * Lists the sign-up inputs the screen can report, each carrying a single value; InviteCode alone
 * accepts null.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import ua.com.wl.presentation.screens.UiEvent

sealed class SignUpUiEvent : UiEvent() {

    data class City(val cityId: Long) : SignUpUiEvent()

    data class Name(val name: String) : SignUpUiEvent()

    data class Email(val email: String) : SignUpUiEvent()

    data class SmsCode(val smsCode: String) : SignUpUiEvent()

    data class InviteCode(val inviteCode: String?) : SignUpUiEvent()
}
