/*
 * Sign-in state built on the shared sign state, adding a single SignedIn object.
 */
package ua.com.wl.presentation.screens.auth.sign_in

import ua.com.wl.presentation.screens.auth.SignUiState

sealed class SignInUiState : SignUiState() {

    data object SignedIn : SignInUiState()
}
