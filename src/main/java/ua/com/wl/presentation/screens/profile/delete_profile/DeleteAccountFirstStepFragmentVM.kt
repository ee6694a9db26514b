/*
 * Requests the account-deletion code and exposes the outcome as a UiState flow that the fragment
 * collects. sendValidationCode marks the state as loading, runs the request on the IO dispatcher,
 * and then stores either the response or the error. A new request is only possible once the state
 * has left loading.
 */
package ua.com.wl.presentation.screens.profile.delete_profile

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.core.extensions.setError
import ua.com.wl.core.extensions.setLoading
import ua.com.wl.core.extensions.setSuccess
import ua.com.wl.dlp.data.api.responses.auth.IdentificationWayResponse
import ua.com.wl.dlp.domain.interactors.AuthInteractor
import ua.com.wl.presentation.screens.UiState

/**
 * First step of the account deletion: asks the backend for a confirmation code
 * (AuthApiV2.requestProfileDeleteCode). On success the fragment moves to the second step with
 * the verification type, digit number and call id of the answer.
 */
class DeleteAccountFirstStepFragmentVM(
    application: Application,
    private val authInteractor: AuthInteractor,
) : StatelessFragmentViewModel(application) {

    /**
     * The state holds NONE until the first request. Each request moves it to loading and then to
     * success or error, and it stays on that result until the next request.
     */
    val uiState: MutableStateFlow<UiState<IdentificationWayResponse>> = MutableStateFlow(UiState.NONE)

    fun sendValidationCode() {
        // A second click while the request runs is ignored.
        if (uiState.value.isLoading) return
        // The coroutine is tied to viewModelScope, so it is cancelled and leaves the state
        // untouched if the view model is cleared mid-request.
        viewModelScope.launch {
            uiState.setLoading()
            // Only the call itself runs on IO. The Result it returns is unwrapped back in the
            // launching context, where the state flow is updated.
            withContext(Dispatchers.IO) {
                authInteractor.requestProfileDeleteCode()
            }.onSuccess { response ->
                uiState.setSuccess(response)
            }.onFailure { error ->
                uiState.setError(error)
            }
        }
    }
}
