/*
 * Drives the second step of account deletion, where the user proves identity before the account is
 * removed. The verification type, digit count and call id come from the creation bundle once, in
 * init. Each start begins collecting UI events; a typed code or a submit triggers the delete
 * request, whose progress is reported through uiState as loading, then success or error, then
 * idle. For the call-press-number type, start also polls the identification status every three
 * seconds until it succeeds or the button is disabled. A successful delete signs the user out.
 */
package ua.com.wl.presentation.screens.profile.delete_profile

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.core.di.dagger.factories.assisted.ExtraAssistedStatelessViewModelFactory
import app.ui.ext.viewModelContext
import ua.com.wl.core.extensions.setIdle
import ua.com.wl.core.extensions.setError
import ua.com.wl.core.extensions.setLoading
import ua.com.wl.core.extensions.setSuccess
import ua.com.wl.core.extensions.lifecycle.requireValue
import ua.com.wl.dlp.data.api.requests.auth.IdentificationStatusRequest
import ua.com.wl.dlp.data.api.requests.auth.deleteProfileRequest
import ua.com.wl.dlp.data.api.requests.auth.buildIdentificationStatusRequest
import ua.com.wl.dlp.data.api.responses.embedded.auth.VerificationTypeEnum
import app.profile2.Profile
import ua.com.wl.dlp.domain.interactors.AuthInteractor
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor
import ua.com.wl.presentation.screens.UiEvent
import ua.com.wl.presentation.screens.UiState
import ua.com.wl.dlp.core.extensions.ioDispatcher

class DeleteAccountSecondStepFragmentVM @AssistedInject constructor(
    @Assisted bundle: Bundle,
    @Assisted application: Application,
    private val authInteractor: AuthInteractor,
    private val consumerInteractor: ConsumerInteractor,
) : StatelessFragmentViewModel(application) {

    /**
     * Profile from the consumer interactor, exposed as LiveData bound to this ViewModel's context.
     */
    val profileLiveData: LiveData<Profile> = consumerInteractor.observeNonNullProfile()
        .asLiveData(viewModelContext())

    val verificationType: VerificationTypeEnum
    /**
     * Bundle.getInt gives 0 when the key is absent.
     */
    val digitNumber: Int
    private val callId: String?

    val uiState: MutableStateFlow<UiState<Any>> = MutableStateFlow(UiState.NONE)
    /**
     * Starts empty; the delete request sends this trimmed text as the code.
     */
    val codeInput = MutableLiveData("")

    internal val uiEvent: MutableStateFlow<UiEvent> = MutableStateFlow(UiEvent.NONE)

    private val _identificationStatus = MutableStateFlow(false)
    val identificationStatusFlow = _identificationStatus.asStateFlow()

    /**
     * Also gates polling: a failed status check sets it to false, which stops the poll loop.
     */
    val isButtonEnabled = MutableStateFlow(true)

    /**
     * Kept so that repeated onStart calls only launch a job when the previous one is no longer
     * active.
     */
    private var uiEventsJob: Job? = null
    private var pollingJob: Job? = null

    init {
        val verificationTypeString = bundle.getString(KEY_VERIFICATION_TYPE)
            ?: VerificationTypeEnum.SMS.value
        // valueOf matches enum constant names, so the bundle string must name a constant or
        // construction throws.
        verificationType = VerificationTypeEnum.valueOf(verificationTypeString)
        digitNumber = bundle.getInt(KEY_DIGIT_NUMBER)
        callId = bundle.getString(KEY_CALL_ID)
    }

    /**
     * A null response counts as not identified. Each call ends by returning uiState to idle,
     * whatever the outcome.
     */
    private suspend fun fetchIdentificationStatus(
        request: IdentificationStatusRequest,
    ) {
        withContext(ioDispatcher) {
            authInteractor.getIdentificationStatus(request)
        }.onSuccess { response ->
            _identificationStatus.value = response?.isSuccess() ?: false
        }.onFailure { error ->
            isButtonEnabled.value = false
            uiState.setError(error)
        }.onCompletion {
            uiState.setIdle()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // The isActive check stops a second collector from being started while the first is
        // running.
        if (uiEventsJob?.isActive != true) uiEventsJob = viewModelScope.launch {
            collectUiEvents()
        }
        if (verificationType == VerificationTypeEnum.CALL_PRESS_NUMBER && pollingJob?.isActive != true) {
            pollingJob = viewModelScope.launch {
                // Without a profile or a phone number the job ends quietly and no polling takes
                // place.
                val profile = fetchProfile() ?: return@launch
                val number = profile.phone ?: return@launch
                val request = buildIdentificationStatusRequest {
                    phone = number
                    callId = this@DeleteAccountSecondStepFragmentVM.callId!!
                }
                // Each distinct pair restarts the block. For example, (true, false) polls. A
                // failure turns it into (false, false), which cancels the loop and returns at
                // once. A successful check gives (true, true), which skips the loop.
                isButtonEnabled
                    .combine(identificationStatusFlow) { enabled, isSuccess -> enabled to isSuccess }
                    .distinctUntilChanged()
                    .collectLatest { (enabled, isSuccess) ->
                        if (!enabled) return@collectLatest
                        // Polls until a new emission cancels this block
                        while (!isSuccess) {
                            delay(3000L)
                            fetchIdentificationStatus(request)
                        }
                    }
            }
        }
    }

    private suspend fun fetchProfile(): Profile? =
        consumerInteractor.getProfile().getOrNull()

    /**
     * Only Code and Submit events are handled and then reset to NONE. Any other event is left
     * unchanged.
     */
    private suspend fun collectUiEvents() {
        // A full code submits by itself; the button submits what was typed. The event is reset so
        // the same one can be sent again after a failure.
        uiEvent.collect { event ->
            when (event) {
                is DeleteProfileUiEvent.Code -> {
                    codeInput.value = event.code
                    sendDeleteProfileRequest()
                }
                DeleteProfileUiEvent.Submit -> sendDeleteProfileRequest()
                else -> return@collect
            }
            uiEvent.value = UiEvent.NONE
        }
    }

    /**
     * Every call launches its own request, so two submits in quick succession send two requests.
     */
    fun sendDeleteProfileRequest() {
        viewModelScope.launch {
            uiState.setLoading()

            withContext(Dispatchers.IO) {
                val request = deleteProfileRequest {
                    // For call-press-number with a non-blank call id, the call id proves identity.
                    // For every other case, the typed code does.
                    if (
                        verificationType == VerificationTypeEnum.CALL_PRESS_NUMBER
                        && !this@DeleteAccountSecondStepFragmentVM.callId.isNullOrBlank()
                    ) {
                        callId = this@DeleteAccountSecondStepFragmentVM.callId
                    } else {
                        code = codeInput.requireValue().trim()
                    }
                }

                authInteractor.deleteProfile(request)
            }.onSuccess {
                // The sign-out runs in a child coroutine, so the idle state is set without waiting
                // for it.
                uiState.setSuccess(null)
                // The account is gone, so its session ends: the app returns to sign-in.
                launch { authInteractor.signOut(true) }
            }.onFailure { error ->
                uiState.setError(error)
            }.onCompletion {
                // Runs after success or failure, so the screen always settles back to idle.
                uiState.setIdle()
            }
        }
    }

    /**
     * Bundle keys the caller must fill before creation. The call id is needed when the type is
     * call-press-number.
     */
    companion object {
        const val KEY_VERIFICATION_TYPE = "verification_type"
        const val KEY_DIGIT_NUMBER = "digit_number"
        const val KEY_CALL_ID = "call_id"
    }

    @AssistedFactory
    interface Factory : ExtraAssistedStatelessViewModelFactory<DeleteAccountSecondStepFragmentVM>
}
