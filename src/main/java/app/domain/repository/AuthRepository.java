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
    Object changePassword(AuthTokenRequest authTokenRequest, Continuation<? super Result<TokenResponse>> continuation);

    Object confirmCode(SmsCodeRequest smsCodeRequest, Continuation<? super Result<Boolean>> continuation);

    Object getAccount(Continuation<? super Result<TokenResponse>> continuation);

    Object getUser(Continuation<? super Result<TokenResponse>> continuation);

    Object setBiometricEnabled(boolean enabled, Continuation<? super Result<Boolean>> continuation);

    Object signIn(AuthRequest authRequest, Continuation<? super Result<AuthResponse>> continuation);

    Object updateContact(SignInRequest signInRequest, String value, Continuation<? super Result<SignResponse>> continuation);

    Object verifyCode(SignUpRequest signUpRequest, String value, Continuation<? super Result<SignResponse>> continuation);
}
