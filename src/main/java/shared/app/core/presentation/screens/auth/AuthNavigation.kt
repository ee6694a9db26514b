/*
 * Sealed result of the phone step: SignIn carries the number and a required way, SignUp the number
 * and a way that may be absent.
 */
package shared.app.core.presentation.screens.auth

import ua.com.wl.dlp.data.api.responses.embedded.auth.AuthWayEnum

/**
 * Where the phone screen leads: a known number signs in the way the server names, a new one
 * signs up.
 */
sealed class AuthNavigation {

    data class SignIn(val phoneNumber: String, val authWay: AuthWayEnum) : AuthNavigation()

    data class SignUp(val phoneNumber: String, val registrationWay: AuthWayEnum? = null) : AuthNavigation()
}
