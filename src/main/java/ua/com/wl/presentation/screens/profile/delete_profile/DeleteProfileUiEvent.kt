/*
 * Events the delete-account screen posts to its view model: Submit from the button, and Code
 * carrying a fully typed code.
 */
package ua.com.wl.presentation.screens.profile.delete_profile

import ua.com.wl.presentation.screens.UiEvent

sealed class DeleteProfileUiEvent : UiEvent() {
    data object Submit : DeleteProfileUiEvent(){
        override fun toString(): String {
            return "Submit"
        }
    }
    data class Code(val code: String) : DeleteProfileUiEvent()
}
