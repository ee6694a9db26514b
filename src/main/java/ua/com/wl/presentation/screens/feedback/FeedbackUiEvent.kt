/*
 * Lists the events the feedback screen can emit, each wrapping a single string: a message, a phone
 * number or an email.
 */
package ua.com.wl.presentation.screens.feedback

import ua.com.wl.presentation.screens.UiEvent

sealed class FeedbackUiEvent : UiEvent() {
    data class Message(val message: String) : FeedbackUiEvent()
    data class Phone(val phone: String) : FeedbackUiEvent()
    data class Email(val email: String) : FeedbackUiEvent()
}
