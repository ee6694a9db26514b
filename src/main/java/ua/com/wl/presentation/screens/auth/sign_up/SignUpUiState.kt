/*
 * Adds two sign-up outcomes to the shared sign state: continuing by loyalty card, or signed up.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import ua.com.wl.presentation.screens.auth.SignUiState

sealed class SignUpUiState : SignUiState() {

    data object SignUpByLoyaltyCard : SignUpUiState()

    data object SignedUp : SignUpUiState()
}
