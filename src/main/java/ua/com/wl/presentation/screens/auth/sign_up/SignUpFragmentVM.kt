/*
 * Handles sign-up in a view model. A city list is loaded lazily into LiveData, and UI actions
 * arriving on a state flow are copied into LiveData fields. signUp then builds a request from the
 * selected city, the phone number and the SMS code, and passes the result through the shared
 * state. collectUiEvents must run on ON_CREATE before actions reach those fields, and signUp reads
 * them afterwards.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.diff.CoroutineDispatchers
import app.domain.repository.AuthRepository
import app.domain.repository.StoreRepository
import ua.com.wl.dlp.data.api.request.SignUpRequest
import app.promotion.state.LoadEvent
import app.auth.signup.SignUpAction
import app.auth.signup.SignUpNavigation
import app.ui.ext.emptyOnLast
import app.ui.ext.failure
import app.ui.ext.idle
import ua.com.wl.core.extensions.lifecycle.requireValue
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import app.ui.ext.setLoadingState
import app.ui.ext.success
import app.ui.ext.viewModelContext
import ua.com.wl.data.properties.Configurator
import ua.com.wl.presentation.screens.auth.BaseSignFragmentVM

@Suppress("EXPERIMENTAL_API_USAGE")
class SignUpFragmentVM(
    extras: Bundle,
    application: Application,
    configurator: Configurator,
    private val authInteractor: AuthRepository,
    private val shopsInteractor: StoreRepository,
) : BaseSignFragmentVM(extras, application, configurator, authInteractor) {

    /**
     * Starts at LoadEvent.Prepend.INSTANCE. As a state flow it keeps only the latest value and
     * skips values equal to the current one, so a repeated identical action is not delivered
     * again.
     */
    @JvmField val uiEvents = MutableStateFlow<LoadEvent>(LoadEvent.Prepend.INSTANCE)

    /**
     * The block runs once cities gains an active observer, inside viewModelContext(). The fetch
     * runs on CoroutineDispatchers.dispatcher, and emission happens back in the liveData scope.
     */
    val cities = liveData(viewModelContext()) {
        withContext(CoroutineDispatchers.dispatcher) {
            // explicit limit instead of the default page size
            shopsInteractor.fetchCitiesPage(1, 128)
        }.suspendOnSuccess {
            // A null page becomes an empty list, so observers receive a list rather than null.
            if (it == null) {
                emit(emptyList())
            } else {
                emit(it.items)
            }
        }
    }

    val cityId = MutableLiveData<Int>()
    val smsCode = MutableLiveData<String>()

    val isLoading = MutableLiveData(false)

    /**
     * Sets the loading state first, then chains callbacks in this order: idle, then either
     * navigation to personal info or the failure, then emptyOnLast.
     */
    suspend fun signUp() {
        state.setLoadingState()
        withContext(CoroutineDispatchers.dispatcher) {
            // Fields are read with requireValue() in this order: city, phone, then SMS code. The SMS
            // code is trimmed of surrounding whitespace and sent as the password.
            SignUpRequest(cityId.requireValue(), phoneNumber.requireValue(), smsCode.requireValue().trim(), null)
                .let { authInteractor.register(it, "2022.01.21.09.26") }
        }.onCompletion {
            state.idle()
        }.onSuccess {
            state.success(
                SignUpNavigation.NavigateToPersonalInfo.INSTANCE
            )
        }.onFailure {
            state.failure(it)
        }.onCompletion {
            state.emptyOnLast()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun collectUiEvents() {
        // The collector lives in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            uiEvents.collect {
                when (it) {
                    is SignUpAction.CitySelected -> {
                        cityId.setValueOnAnyThread(it.cityId)
                    }
                    is SignUpAction.SmsCodeEntered -> smsCode.setValueOnAnyThread(it.smsCode)
                    is SignUpAction.TermsAccepted -> {
                        isLoading.setValueOnAnyThread(it.termsAccepted)
                    }
                }
            }
        }
    }
}
