/*
 * Names the three mutually exclusive layouts of the loyalty-card sign-up screen: barcode entry,
 * barcode scanning, and barcode not found.
 */
package ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card

sealed class SignUpByLoyaltyCardUiState {
    data object BarcodeLayout : SignUpByLoyaltyCardUiState()
    data object ScanBarcodeLayout : SignUpByLoyaltyCardUiState()
    data object BarcodeNotFoundLayout : SignUpByLoyaltyCardUiState()
}
