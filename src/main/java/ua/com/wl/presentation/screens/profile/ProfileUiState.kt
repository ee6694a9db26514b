/*
 * Sealed UI state for the profile screen; its only case carries a message.
 */
package ua.com.wl.presentation.screens.profile

sealed class ProfileUiState {

    data class ProfileOperation(
        val message: String,
    ) : ProfileUiState()
}
