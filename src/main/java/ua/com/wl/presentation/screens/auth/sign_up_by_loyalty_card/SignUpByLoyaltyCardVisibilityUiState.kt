/*
 * Chooses between showing the loyalty-card sign-up screen and showing its server-error screen
 * instead.
 */
package ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card

sealed class SignUpByLoyaltyCardVisibilityUiState {
    data object ShowSignUpByLoyaltyCard : SignUpByLoyaltyCardVisibilityUiState()
    data object ShowSignUpByLoyaltyCardServerError : SignUpByLoyaltyCardVisibilityUiState()
}
