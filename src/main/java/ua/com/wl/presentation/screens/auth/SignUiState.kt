package ua.com.wl.presentation.screens.auth

/**
 * Outcome of a sign-in or sign-up step that a successful result carries.
 */
abstract class SignUiState
