/*
 * Event base for the phone screen. PhoneNumber carries the entered number as a plain string.
 */
package app.auth.sms.authentication

import app.promotion.state.LoadEvent

/**
 * Input of the phone screen sent to its view model.
 */
abstract class AuthEvent : LoadEvent() {

    data class PhoneNumber(val number: String) : AuthEvent()
}
