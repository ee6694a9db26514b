/*
 * Models authentication screen outcomes. SignIn and SignUp hold the same fields as the navigation
 * arguments, but phoneNumber and digitNumber are nullable here and must be non-null before
 * directions are built.
 */
package ua.com.wl.presentation.screens.auth.authentication

sealed class AuthenticationUiState {
    class SignIn(
        val phoneNumber: String?,
        val registrationWay: String,
        val identificationWayType: String,
        val digitNumber: Int?,
        val callId: String?,
    ) : AuthenticationUiState()

    class SignUp(
        val phoneNumber: String?,
        val registrationWay: String,
        val identificationWayType: String,
        val digitNumber: Int?,
        val callId: String?,
    ) : AuthenticationUiState()

    /**
     * Declared as a data object and carries no data. SignIn and SignUp are plain classes, so they
     * compare by identity.
     */
    data object LoginWithoutRegistration : AuthenticationUiState()
}
