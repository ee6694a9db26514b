package ua.com.wl.presentation.screens.auth

/**
 * Base of the states of the sign in and sign up screens.
 */
abstract class SignUiState
