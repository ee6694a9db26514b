/*
 * Holds the phone number passed in the fragment arguments and requests an SMS code for it through
 * the auth repository on a background dispatcher. A successful request locks resending with
 * `resendEnabled` and starts a `ResendSmsTimer`. The outcome is written into the shared `state`
 * flow, which subclasses also use and which `getState` hands to the UI as LiveData.
 */
package ua.com.wl.presentation.screens.auth

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.auth.sms.AuthState
import app.auth.sms.ResendSmsTimer
import ua.com.wl.dlp.data.api.request.SmsCodeRequest
import app.diff.CoroutineDispatchers
import app.domain.repository.AuthRepository
import app.promotion.state.ResultState
import app.ui.ext.emptyOnLast
import app.ui.ext.failure
import ua.com.wl.core.extensions.lifecycle.requireValue
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import app.ui.ext.success
import app.ui.ext.viewModelContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator

open class BaseSignFragmentVM(
    extras: Bundle,
    application: Application,
    private val configurator: Configurator,
    private val authInteractor: AuthRepository
) : StatelessFragmentViewModel(application) {
    /**
     * Starts as `Initial`. Success, failure and the final `emptyOnLast` step of every request all
     * pass through this one flow.
     */
    protected val state = MutableStateFlow<ResultState<AuthState>>(ResultState.Initial.INSTANCE as ResultState<AuthState>)
    val resendEnabled = MutableLiveData(true)
    val phoneNumber = MutableLiveData<String>()
    val errorText = MutableLiveData<String>()

    init {
        // The arguments must contain "phone_number". If it is missing, `!!` throws while the view
        // model is being built.
        phoneNumber.setValueOnAnyThread(extras.getString("phone_number")!!)
    }

    // Does nothing while resending is locked; on success locks resending until the timer runs out.
    suspend fun requestSmsCode(updateState: Boolean) {
        // A null value counts as locked, the same as false.
        if (resendEnabled.value == true) {
            withContext(CoroutineDispatchers.dispatcher) {
                authInteractor.requestCode(SmsCodeRequest(phoneNumber.requireValue()))
            }.onSuccess {
                // The interval setting is in seconds. With the default of 30 the timer gets 30000
                // ms, and the tick is 1000 ms.
                ResendSmsTimer(
                    this,
                    TimeUnit.SECONDS.toMillis(configurator.getLong("DLP_AUTH_RESEND_SMS_INTERVAL_SECONDS", 30L)),
                    TimeUnit.SECONDS.toMillis(1)
                )
                    .also {
                        // Resending is locked before the timer starts, so a second call made while
                        // the timer runs skips the request entirely.
                        resendEnabled.setValueOnAnyThread(false)
                        it.start()
                        // With `updateState` false a success leaves `state` untouched, but a
                        // failure is still recorded.
                        if (updateState) {
                            state.success(AuthState.Idle)
                        }
                    }
            }.onFailure { error ->
                state.failure(error)
            }.onCompletion {
                // This runs after either the success or the failure branch.
                state.emptyOnLast()
            }
        }
    }

    /**
     * Every call builds a new LiveData from the same flow.
     */
    fun getState(): LiveData<ResultState<AuthState>> = state.asLiveData(viewModelContext())
}
