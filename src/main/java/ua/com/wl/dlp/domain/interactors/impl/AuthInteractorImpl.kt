/*
 * Handles phone-based authentication against a remote auth service: registration checks, SMS
 * codes, sign-in, sign-up, token verification, refresh and migration, sign-out, identification
 * status and profile deletion. Each network call goes through callApi with a factory that turns a
 * failure message and cause into an AuthException, and the response envelope is then mapped to its
 * result or its isOk flag. Sign-in, sign-up and refresh write the returned tokens to authDataStore
 * on success, and verification and refreshToken read those stored tokens back, so one of those
 * calls must succeed first. Sign-out clears local storage and then sends a SIGNED_OUT session
 * event to two streams: a channel-backed flow and a buffered shared-flow broadcast. Most interface
 * overrides are thin aliases, and some first convert data-layer request types into the api request
 * types.
 */
package ua.com.wl.dlp.domain.interactors.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import ua.com.wl.dlp.domain.interactors.AuthInteractor
import ua.com.wl.dlp.domain.interactors.events.publisher.BufferedBroadcastPublisher
import ua.com.wl.dlp.data.api.requests.auth.AuthRequest as AuthDataRequest
import ua.com.wl.dlp.data.api.requests.auth.CardsStatusRequest as CardsStatusDataRequest
import ua.com.wl.dlp.data.api.requests.auth.CodeRequest
import ua.com.wl.dlp.data.api.requests.auth.DeleteProfileRequest
import ua.com.wl.dlp.data.api.requests.auth.IdentificationStatusRequest
import ua.com.wl.dlp.data.api.requests.auth.SignInRequest as SignInDataRequest
import ua.com.wl.dlp.data.api.requests.auth.SignUpRequest as SignUpDataRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

import app.coroutines.CoroutineDispatchers
import app.network.api.AuthService
import ua.com.wl.dlp.data.api.error.ApiErrorParser
import ua.com.wl.dlp.data.api.request.AuthRequest
import ua.com.wl.dlp.data.api.request.AuthTokenRequest
import ua.com.wl.dlp.data.api.request.CardsStatusRequest
import ua.com.wl.dlp.data.api.request.DeviceInfoRequest
import ua.com.wl.dlp.data.api.request.SignInRequest
import ua.com.wl.dlp.data.api.request.SignUpRequest
import ua.com.wl.dlp.data.api.request.SmsCodeRequest
import ua.com.wl.dlp.data.api.request.TokenRequest
import app.api.response.auth.AuthResponse
import app.api.response.auth.CardsStatusResponse
import app.api.response.auth.SignResponse
import app.api.response.auth.TokenResponse
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.exceptions.api.auth.AuthException
import app.domain.repository.AuthRepository
import ua.com.wl.dlp.domain.interactors.events.AuthEvents
import app.events.BaseEvent
import app.events.flow.ChannelEventFlow
import app.events.flow.EventFlow
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter

/**
 * One object serves as both AuthRepository and AuthInteractor, so both interfaces share the same
 * token storage and the same event streams; errorsMapper is only passed on to UseCase.
 */
internal class AuthInteractorImpl(
    errorsMapper: ApiErrorParser,
    private val apiV2: AuthService,
    private val database: UployalDatabase,
    private val authDataStore: AuthDataStore,
    private val businessDataStore: BusinessDataStore,
    private val pagingKeysDataStore: PagingKeysDataStore,
) : UseCase(errorsMapper),
    AuthRepository,
    AuthInteractor {

    /**
     * Being lateinit, this must be assigned after construction and before any read, otherwise the
     * read throws UninitializedPropertyAccessException.
     */
    lateinit var eventsCenter: EventsCenter<BaseEvent>

    /**
     * Channel-backed stream behind asFlow and the Continuation-style collect; in this class only
     * signOut feeds it.
     */
    private val authEventsPublisher = ChannelEventFlow<AuthEvents>()

    /**
     * Buffered broadcast behind the flow property and the FlowCollector collect; it receives the
     * same events as the channel stream.
     */
    private val authEventsBroadcast = BufferedBroadcastPublisher<AuthEvents>()

    override fun asFlow(): Flow<AuthEvents> = authEventsPublisher.asFlow()

    /**
     * Suspend-lambda form of collect, written with the raw Function2 and Continuation types; it
     * reads from the channel stream, not the broadcast.
     */
    override suspend fun collect(action: Function2<in AuthEvents, in Continuation<in Unit>, out Any?>) = authEventsPublisher.collect(action)

    /**
     * A null response body maps to a null result, not to a failure.
     */
    suspend fun authentication(request: AuthRequest): Result<AuthResponse?> {
        return callApi({
            apiV2.checkRegistration(request)
        }, { message, cause -> AuthException(message, cause) })
            .map { it?.result }
    }

    suspend fun signIn(request: SignInRequest, appVersion: String): Result<SignResponse?> {
        return callApi({
            apiV2.requestToken(request)
        }, { message, cause -> AuthException(message, cause) })
            .map { it?.result }
            .onSuccess {
                // Each token from the response is written as is, so if the result is null both
                // stored tokens are set to null.
                authDataStore.setAuthToken(it?.token)
                authDataStore.setRefreshToken(it?.refreshToken)
            }
            .suspendOnEach {
                if (it) {
                    // Device registration reuses appVersion from the caller, and its returned
                    // Result is not inspected here.
                    callApi({ apiV2.registerDevice(DeviceInfoRequest(null, appVersion, null, null, 13)) })
                }
            }
    }

    suspend fun cardsStatus(request: CardsStatusRequest): Result<CardsStatusResponse?> {
        return callApi({
            apiV2.checkBarcode(request)
        }, { message, cause -> AuthException(message, cause) })
            .map { it?.result }
    }

    /**
     * A missing body maps to false, so false covers both a not-ok reply and an empty one.
     */
    suspend fun requestSmsCode(request: SmsCodeRequest): Result<Boolean> {
        return callApi({
            apiV2.requestCode(request)
        }, { message, cause -> AuthException(message, cause) })
            .map { it?.isOk ?: false }
    }

    suspend fun signUp(request: SignUpRequest, appVersion: String): Result<SignResponse?> {
        return callApi({
            apiV2.register(request)
        }, { message, cause -> AuthException(message, cause) })
            .map { it?.result }
            .onSuccess {
                authDataStore.setAuthToken(it?.token)
                authDataStore.setRefreshToken(it?.refreshToken)
            }
            .suspendOnEach {
                if (it) {
                    callApi({ apiV2.registerDevice(DeviceInfoRequest(null, appVersion, null, null, 13)) })
                }
            }
    }

    suspend fun verification(): Result<TokenResponse?> {
        // Sends the stored auth token, so this only makes sense after a sign-in, sign-up, refresh
        // or migration has stored one.
        val request = TokenRequest(authDataStore.getAuthToken())
        return callApi({
            apiV2.verifyToken(request)
        }, { message, cause -> AuthException(message, cause) })
            .map { it?.result }
            .onSuccess { authDataStore.setAuthToken(it?.token) }
    }

    suspend fun refreshToken(): Result<TokenResponse?> {
        // Uses the stored refresh token; on success both tokens are rotated, and the new refresh
        // token is the one the next refresh will send.
        val request = TokenRequest(authDataStore.getRefreshToken())
        return callApi({
            apiV2.refreshToken(request)
        }, { message, cause -> AuthException(message, cause) })
            .map { it?.result }
            .onSuccess {
                authDataStore.setAuthToken(it?.token)
                authDataStore.setRefreshToken(it?.refreshToken)
            }
    }

    /**
     * Like verification, this stores only the new auth token and leaves the refresh token
     * unchanged.
     */
    suspend fun migrateToken(request: AuthTokenRequest): Result<TokenResponse?> {
        return callApi({
            apiV2.migrateToken(request)
        }, { message, cause -> AuthException(message, cause) })
            .map { it?.result }
            .onSuccess { authDataStore.setAuthToken(it?.token) }
    }

    override suspend fun signOut(clearDatabase: Boolean): Result<Boolean> {
        return callApi({
            apiV2.logOut()
        }, { message, cause -> AuthException(message, cause) })
            .map { it?.isOk ?: false }
            .suspendOnEach {
                // Drops the locally stored session data before announcing the sign-out
                withContext(Dispatchers.IO) {
                    // Database tables are wiped only when the caller asks, but all three data
                    // stores are cleared on every pass through this block.
                    if (clearDatabase) database.clearAllTables()
                    authDataStore.clearDataStore()
                    businessDataStore.clearDataStore()
                    pagingKeysDataStore.clearDataStore()
                }
                // Both streams receive the same event instance, so subscribers on either side
                // learn of the sign-out only after local data is gone.
                AuthEvents.SessionEvent(AuthEvents.SessionEvent.FallbackType.SIGNED_OUT).let {
                    authEventsPublisher.send(it)
                    authEventsBroadcast.emit(it)
                }
            }
    }

    /**
     * The overrides from here on delegate to the methods above; verifyToken, fetchAuthState,
     * renewTokens and refreshSession reuse the same token logic.
     */
    override suspend fun checkRegistration(authRequest: AuthRequest) = authentication(authRequest)

    override suspend fun requestToken(signInRequest: SignInRequest, appVersion: String) = signIn(signInRequest, appVersion)

    override suspend fun register(signUpRequest: SignUpRequest, appVersion: String) = signUp(signUpRequest, appVersion)

    override suspend fun requestCode(smsCodeRequest: SmsCodeRequest) = requestSmsCode(smsCodeRequest)

    override suspend fun verifyToken() = verification()

    override suspend fun renewTokens() = refreshToken()

    override suspend fun migrateAuthToken(authTokenRequest: AuthTokenRequest) = migrateToken(authTokenRequest)

    override suspend fun logOut(clearDatabase: Boolean) = signOut(clearDatabase)

    override val flow: SharedFlow<AuthEvents>
        get() = authEventsBroadcast.flow

    override suspend fun collect(collector: FlowCollector<AuthEvents>) = authEventsBroadcast.collect(collector)

    override suspend fun fetchAuthState() = verification()

    /**
     * Copies phone and sendSms from the data-layer request into the api AuthRequest before
     * checking registration.
     */
    override suspend fun checkRegistration(authRequest: AuthDataRequest) = authentication(AuthRequest(authRequest.phone, authRequest.sendSms))

    override suspend fun refreshSession() = refreshToken()

    /**
     * Only the phone number is carried over into the SMS code request.
     */
    override suspend fun requestSmsCode(codeRequest: CodeRequest) = requestSmsCode(SmsCodeRequest(codeRequest.phone))

    /**
     * Rebuilds the request from phone and password, then follows the full sign-in path, including
     * token storage.
     */
    override suspend fun signIn(signInRequest: SignInDataRequest, appVersion: String) =
        signIn(SignInRequest(signInRequest.phone, signInRequest.password), appVersion)

    /**
     * city is parsed with toInt, so "12" becomes 12, while a non-numeric value such as "abc"
     * throws NumberFormatException before any network call.
     */
    override suspend fun signUp(signUpRequest: SignUpDataRequest, appVersion: String) = signUp(
        SignUpRequest(signUpRequest.city.toInt(), signUpRequest.phone, signUpRequest.password, signUpRequest.loyaltyBarcode),
        appVersion
    )

    /**
     * Unlike cardsStatus, this passes the data-layer request straight to checkBarcode without
     * conversion.
     */
    override suspend fun getCardsStatus(cardsStatusRequest: CardsStatusDataRequest): Result<CardsStatusResponse?> {
        return callApi({
            apiV2.checkBarcode(cardsStatusRequest)
        }, { message, cause -> AuthException(message, cause) })
            .map { it?.result }
    }

    /**
     * Same sign-out path as logOut, including local clearing and the SIGNED_OUT event.
     */
    override suspend fun endSession(clearDatabase: Boolean) = signOut(clearDatabase)

    override suspend fun getIdentificationStatus(identificationStatusRequest: IdentificationStatusRequest) =
        callApi({ apiV2.getIdentificationStatus(identificationStatusRequest) }, { message, cause -> AuthException(message, cause) })
            .map { it?.result }

    override suspend fun requestProfileDeleteCode() =
        callApi({ apiV2.requestProfileDeleteCode() }, { message, cause -> AuthException(message, cause) })
            .map { it?.result }

    /**
     * As in requestSmsCode, a missing body maps to false.
     */
    override suspend fun deleteProfile(deleteProfileRequest: DeleteProfileRequest) =
        callApi({ apiV2.deleteProfile(deleteProfileRequest) }, { message, cause -> AuthException(message, cause) })
            .map { it?.isOk ?: false }
}
