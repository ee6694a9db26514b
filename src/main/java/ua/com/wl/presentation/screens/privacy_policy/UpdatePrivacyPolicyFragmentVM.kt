/*
 * Records the user's agreement to the stored terms version by sending a profile update off the
 * main thread and publishing its progress through uiState. A call sets loading, then the chained
 * handlers on the result set idle, the outcome, and default, in the order written.
 */
package ua.com.wl.presentation.screens.privacy_policy

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.core.extensions.setDefault
import ua.com.wl.core.extensions.setError
import ua.com.wl.core.extensions.setIdle
import ua.com.wl.core.extensions.setLoading
import ua.com.wl.core.extensions.setSuccess
import ua.com.wl.dlp.data.api.requests.consumer.profile.buildProfileRequest
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor
import ua.com.wl.presentation.screens.UiState
import ua.com.wl.dlp.core.extensions.ioDispatcher

class UpdatePrivacyPolicyFragmentVM(
    application: Application,
    private val consumerInteractor: ConsumerInteractor,
    private val businessDataStore: BusinessDataStore,
) : StatelessFragmentViewModel(application) {

    /**
     * Starts at UiState.NONE, and every step of updateProfile writes to this same flow.
     */
    val uiState: MutableStateFlow<UiState<Any>> = MutableStateFlow(UiState.NONE)

    fun updateProfile() {
        viewModelScope.launch {
            uiState.setLoading()
            val response = withContext(ioDispatcher) {
                // The agreed version is read from the stored business info inside the IO block,
                // together with the network call.
                val privacyPolicyVersion = businessDataStore.businessInfo.termsVersion
                val request = buildProfileRequest {
                    agreedPolicyVersion { privacyPolicyVersion }
                }
                consumerInteractor.updateProfile(request)
            }
            // The response returns from withContext, so these handlers run back on
            // viewModelScope's main dispatcher.
            response
                .onCompletion {
                    uiState.setIdle()
                }
                .onSuccess {
                    uiState.setSuccess(null)
                }
                .onFailure {
                    uiState.setError(it)
                }
                .onCompletion {
                    // This second completion handler comes after the success and error handlers,
                    // so the state returns to default once the outcome is set.
                    uiState.setDefault()
                }
        }
    }
}
