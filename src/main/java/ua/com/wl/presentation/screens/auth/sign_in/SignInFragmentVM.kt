/*
 * Drives the sign-in screen. It reads the phone number and auth way from the screen's extras, may
 * request an SMS code on creation, and exchanges the phone number and entered code for a token.
 * Two ON_CREATE observers run side by side: one sends the automatic SMS request, and the other
 * copies a submitted SMS code from uiEvents into inputText. signIn then reads that text, calls the
 * auth repository, and reports progress through the inherited state.
 */
package ua.com.wl.presentation.screens.auth.sign_in

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.diff.CoroutineDispatchers
import ua.com.wl.dlp.data.api.request.SignInRequest
import app.profile2.Profile
import app.domain.repository.AuthRepository
import app.domain.repository.ProfileRepository
import app.coroutines.isUnknownPhone
import app.ui.ext.emptyOnLast
import app.ui.ext.failure
import app.ui.ext.idle
import ua.com.wl.core.extensions.lifecycle.requireValue
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import app.ui.ext.setLoadingState
import app.ui.ext.success
import app.promotion.state.LoadEvent
import app.auth.signin.SignInAction
import app.auth.signin.SignInNavigation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.api.responses.embedded.auth.AuthWayEnum
import ua.com.wl.presentation.screens.auth.BaseSignFragmentVM

class SignInFragmentVM(
    extras: Bundle,
    application: Application,
    configurator: Configurator,
    private val authInteractor: AuthRepository,
    private val consumerInteractor: ProfileRepository,
) : BaseSignFragmentVM(extras, application, configurator, authInteractor) {

    // Set once the automatic SMS request has completed, so it is not sent again.
    private var smsRequestFailed: Boolean = false

    /**
     * Starts at a placeholder event that the collector ignores; only SignInAction.SmsCodeSubmitted
     * values change anything.
     */
    val uiEvents: MutableStateFlow<LoadEvent> = MutableStateFlow(LoadEvent.Prepend.INSTANCE)

    val inputText: MutableLiveData<String> = MutableLiveData()
    private val phone: String? = extras.getString("phone_number")
    /**
     * valueOf matches constant names. A missing extra falls back to ALWAYS_SEND_SMS.value, and a
     * string that names no constant throws IllegalArgumentException.
     */
    val authWay: AuthWayEnum =
        (extras.getString("auth_way") ?: AuthWayEnum.ALWAYS_SEND_SMS.value).run {
            AuthWayEnum.valueOf(this)
        }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun requestSmsCode() {
        // A missing phone extra reaches isUnknownPhone as the text "null".
        if (!smsRequestFailed && authWay == AuthWayEnum.ALWAYS_SEND_SMS && isUnknownPhone(
                number = phone.toString(),
            )
        ) {
            viewModelScope.launch {
                requestSmsCode(false)
            }.invokeOnCompletion {
                // Runs on success, failure or cancellation alike, so later ON_CREATE calls skip
                // the request once the first launch has finished.
                smsRequestFailed = true
            }
        }
    }

    suspend fun fetchProfile(): Profile? = consumerInteractor.getProfileInfo().getOrNull()

    suspend fun signIn() {
        state.setLoadingState()

        // Only the token request runs on the io dispatcher; the state callbacks chained after it
        // run back in the caller's context.
        withContext(CoroutineDispatchers.io) {
            authInteractor.requestToken(
                SignInRequest(phoneNumber.requireValue(), inputText.requireValue().trim()),
                "2022.01.21.09.26",
            )
        }.onCompletion {
            state.idle()
        }.onSuccess {
            state.success(SignInNavigation.NavigateAway.INSTANCE)
        }.onFailure {
            state.failure(it)
        }.onCompletion {
            state.emptyOnLast()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun collectUiEvents() {
        viewModelScope.launch {
            // StateFlow skips a value equal to the current one, and collect never returns, so this
            // keeps running until viewModelScope is cancelled.
            uiEvents.collect {
                when (it) {
                    is SignInAction.SmsCodeSubmitted -> {
                        // This code is the password for signIn, which trims it and fails through
                        // requireValue if none was sent.
                        inputText.setValueOnAnyThread(it.smsCode)
                    }
                }
            }
        }
    }
}
