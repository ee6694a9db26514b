/*
 * Checks whether a phone number is registered and turns the answer into sign-in or sign-up
 * navigation. Phone numbers reach loginInput through uiEvents, which collectUiEvents starts
 * collecting on creation. Authenticate then reads loginInput, puts authState into loading, queries
 * AuthRepository off the main thread and publishes either the navigation or the failure in
 * authState.
 */
package ua.com.wl.presentation.screens.auth.authentication

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.ext.emptyOnLast
import app.ui.ext.failure
import app.ui.ext.idle
import ua.com.wl.core.extensions.lifecycle.requireValue
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import app.ui.ext.setLoadingState
import app.ui.ext.success
import ua.com.wl.dlp.core.extensions.ioDispatcher
import ua.com.wl.dlp.data.api.request.AuthRequest
import app.domain.repository.AuthRepository
import app.coroutines.isUnknownPhone
import app.auth.sms.authentication.AuthEvent
import shared.app.core.presentation.screens.auth.AuthNavigation
import app.promotion.state.LoadEvent
import app.promotion.state.ResultState
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class AuthenticationFragmentVM(
    application: Application,
    val authInteractor: AuthRepository,
) : StatelessFragmentViewModel(application) {

    /**
     * Starts as Prepend; only AuthEvent.PhoneNumber events change anything, by filling loginInput.
     */
    val uiEvents = MutableStateFlow<LoadEvent>(LoadEvent.Prepend.INSTANCE)
    val authState = MutableStateFlow<ResultState<AuthNavigation>>(ResultState.Initial.INSTANCE as ResultState<AuthNavigation>)
    /**
     * Must hold a value before authenticate runs, since every read of it goes through
     * requireValue.
     */
    val loginInput = MutableLiveData<String>()

    // действие авторизации/регистрации
    suspend fun authenticate() {
        authState.setLoadingState()
        // The registration check runs on the IO dispatcher; the request carries the login and
        // whether isUnknownPhone flags it.
        withContext(ioDispatcher) {
            authInteractor.checkRegistration(
                AuthRequest(
                    loginInput.requireValue(),
                    isUnknownPhone(loginInput.requireValue()),
                )
            )
        }
            .onCompletion { authState.idle() }
            .onSuccess { response ->
                if (response == null) {
                    // A null response still ends in success, but with no navigation.
                    authState.success()
                } else {
                    val navigation = when (response.isRegistered) {
                        // Registered users need an auth way, asserted non-null here; unregistered
                        // users pass it on as it is.
                        true -> AuthNavigation.SignIn(loginInput.requireValue(), response.authWay!!)
                        false -> AuthNavigation.SignUp(loginInput.requireValue(), response.authWay)
                    }
                    authState.success(navigation)
                }
            }
            .onFailure(authState::failure)
            .onCompletion { authState.emptyOnLast() }
    }

    /**
     * Bound to ON_CREATE, so collection starts when the owner is created and lives as long as
     * viewModelScope.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun collectUiEvents() {
        viewModelScope.launch {
            uiEvents.collect { event ->
                when (event) {
                    is AuthEvent.PhoneNumber -> loginInput.setValueOnAnyThread(event.number)
                    else -> {}
                }
            }
        }
    }
}
