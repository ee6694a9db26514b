/*
 * Declares the authentication operations (SMS code request, registration check, sign in, sign up,
 * token verification, renewal, migration and log-out) as suspending calls that each deliver a
 * Result. Callers can also collect AuthEvents through the inherited EventFlow.
 */
package app.domain.repository;

import app.api.response.auth.AuthResponse;
import app.api.response.auth.SignResponse;
import app.api.response.auth.TokenResponse;
import app.events.flow.EventFlow;

import kotlin.coroutines.Continuation;

import ua.com.wl.dlp.data.api.request.AuthRequest;
import ua.com.wl.dlp.data.api.request.AuthTokenRequest;
import ua.com.wl.dlp.data.api.request.SignInRequest;
import ua.com.wl.dlp.data.api.request.SignUpRequest;
import ua.com.wl.dlp.data.api.request.SmsCodeRequest;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.events.AuthEvents;

public interface AuthRepository extends EventFlow<AuthEvents> {
    /**
     * An Object return with a trailing Continuation is how a Kotlin suspend function looks from
     * Java: the call returns either the Result or the coroutine suspension marker, and the
     * continuation is resumed later.
     */
    Object migrateAuthToken(AuthTokenRequest authTokenRequest, Continuation<? super Result<TokenResponse>> continuation);

    Object requestCode(SmsCodeRequest smsCodeRequest, Continuation<? super Result<Boolean>> continuation);

    Object verifyToken(Continuation<? super Result<TokenResponse>> continuation);

    Object renewTokens(Continuation<? super Result<TokenResponse>> continuation);

    Object logOut(boolean clearDatabase, Continuation<? super Result<Boolean>> continuation);

    Object checkRegistration(AuthRequest authRequest, Continuation<? super Result<AuthResponse>> continuation);

    /**
     * requestToken and register both take the app version as a separate string next to the request
     * body, and both resolve to a SignResponse.
     */
    Object requestToken(SignInRequest signInRequest, String appVersion, Continuation<? super Result<SignResponse>> continuation);

    Object register(SignUpRequest signUpRequest, String appVersion, Continuation<? super Result<SignResponse>> continuation);
}
