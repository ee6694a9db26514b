/*
 * Declares the domain contract for authentication as suspend calls. It covers the registration
 * check, SMS codes, sign-in, sign-up and sign-out, session refresh and end, identification and
 * card status, and profile deletion. It also consumes AuthEvents through EventsConsumer. Most
 * calls return an untyped Any?, while identification status, profile deletion and the deletion
 * code come back wrapped in the domain Result type.
 */
package ua.com.wl.dlp.domain.interactors

import ua.com.wl.dlp.data.api.requests.auth.AuthRequest
import ua.com.wl.dlp.data.api.requests.auth.CardsStatusRequest
import ua.com.wl.dlp.data.api.requests.auth.CodeRequest
import ua.com.wl.dlp.data.api.requests.auth.DeleteProfileRequest
import ua.com.wl.dlp.data.api.requests.auth.IdentificationStatusRequest
import ua.com.wl.dlp.data.api.requests.auth.SignInRequest
import ua.com.wl.dlp.data.api.requests.auth.SignUpRequest
import ua.com.wl.dlp.domain.interactors.events.AuthEvents
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsConsumer

interface AuthInteractor : EventsConsumer<AuthEvents> {
    /**
     * Each member is suspend, so it must be called from a coroutine. Callers must cast the untyped
     * Any? results themselves.
     */
    suspend fun fetchAuthState(): Any?
    suspend fun checkRegistration(authRequest: AuthRequest): Any?
    suspend fun refreshSession(): Any?
    suspend fun requestSmsCode(codeRequest: CodeRequest): Any?
    suspend fun signIn(signInRequest: SignInRequest, appVersion: String): Any?
    suspend fun signOut(clearDatabase: Boolean): Any?
    suspend fun signUp(signUpRequest: SignUpRequest, appVersion: String): Any?
    suspend fun getIdentificationStatus(identificationStatusRequest: IdentificationStatusRequest): ua.com.wl.dlp.domain.Result<ua.com.wl.dlp.data.api.responses.auth.IdentificationStatusResponse?>
    suspend fun getCardsStatus(cardsStatusRequest: CardsStatusRequest): Any?
    suspend fun deleteProfile(deleteProfileRequest: DeleteProfileRequest): ua.com.wl.dlp.domain.Result<Boolean>
    /**
     * Asks for the code used to confirm deletion. A successful Result can still hold a null
     * IdentificationWayResponse, because the type argument is nullable.
     */
    suspend fun requestProfileDeleteCode(): ua.com.wl.dlp.domain.Result<ua.com.wl.dlp.data.api.responses.auth.IdentificationWayResponse?>
    /**
     * Takes the same clearDatabase flag as signOut, so the caller decides whether local database
     * contents go too.
     */
    suspend fun endSession(clearDatabase: Boolean): Any?
}
