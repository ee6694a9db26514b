package app.auth.sms

/**
 * What a successful step of the SMS-code screens carries; the navigation outcomes of sign in and
 * sign up extend it.
 */
abstract class AuthState {

    /**
     * A code was sent and the screen stays where it is.
     */
    object Idle : AuthState()
}
