/*
 * Runs sign-up for the user passed in the screen's bundle, optionally with a scanned loyalty card.
 * barcode() stores a scanned code and switches the layout state. signUpByLoyaltyCard then
 * registers the user and, on success, launches updateProfile to save name, email and the accepted
 * terms version. Both network steps run on ioDispatcher and report through uiState, which goes to
 * loading, then success or error, then back to default. Separately, loading follows the network
 * status tracker for as long as the view model lives.
 */
package ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.analytics.Analytics
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.core.di.dagger.factories.assisted.ExtraAssistedStatelessViewModelFactory
import app.ui.ext.viewModelContext
import ua.com.wl.core.extensions.setDefault
import ua.com.wl.core.extensions.lifecycle.requireValue
import ua.com.wl.core.extensions.setSuccess
import ua.com.wl.core.extensions.setError
import ua.com.wl.core.extensions.setLoading
import ua.com.wl.data.properties.AppBuildConfig
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.core.navigation_models.User
import ua.com.wl.dlp.data.api.request.SignUpRequest
import ua.com.wl.dlp.data.api.requests.auth.buildSignUpRequest
import app.coroutines.profileRequest
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import app.domain.repository.AuthRepository
import app.domain.repository.ProfileRepository
import ua.com.wl.presentation.screens.UiState
import ua.com.wl.presentation.screens.auth.sign_up.SignUpUiState
import ua.com.wl.utils.NetworkStatusTracker
import ua.com.wl.dlp.core.extensions.ioDispatcher

class SignUpByLoyaltyCardFragmentVM(
    bundle: Bundle,
    application: Application,
    private val configurator: Configurator,
    private val consumerInteractor: ProfileRepository,
    private val authInteractor: AuthRepository,
    private val analytics: Analytics,
    private val appBuildConfig: AppBuildConfig,
    private val businessDataStore: BusinessDataStore,
    networkStatusTracker: NetworkStatusTracker
) : StatelessFragmentViewModel(application) {

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val uiState: MutableStateFlow<UiState<Any>> = MutableStateFlow(UiState.NONE)

    /**
     * Starts at ScanBarcodeLayout and moves to BarcodeLayout only through barcode(); nothing here
     * sets it back.
     */
    val scanBarcodeLayoutState = MutableStateFlow<SignUpByLoyaltyCardUiState>(SignUpByLoyaltyCardUiState.ScanBarcodeLayout)
    val scanBarcodeLayoutLiveData: LiveData<SignUpByLoyaltyCardUiState> =
        scanBarcodeLayoutState.asLiveData(viewModelContext())

    val visibilityState = MutableStateFlow<SignUpByLoyaltyCardVisibilityUiState>(SignUpByLoyaltyCardVisibilityUiState.ShowSignUpByLoyaltyCard)
    val visibilityLiveData = visibilityState.asLiveData(viewModelContext())

    /**
     * Read under the key "user"; it is null when the bundle lacks it, and the non-null assertions
     * in signUpByLoyaltyCard then throw.
     */
    val user: User? = bundle.getParcelable("user")

    val barcode = MutableLiveData<String>()

    /**
     * Keeps a scanned card number and shows it with the button that signs up with it.
     */
    fun barcode(code: String) {
        barcode.value = code
        scanBarcodeLayoutState.value = SignUpByLoyaltyCardUiState.BarcodeLayout
    }

    init {
        viewModelScope.launch {
            // collectLatest runs until viewModelScope is cancelled, so each new network status
            // replaces the value of loading. viewModelScope runs on the main thread, which is why
            // value can be set directly.
            networkStatusTracker.networkStatus.collectLatest { loading.value = it }
        }
    }

    /**
     * Registers the bundled user. When withLoyaltyBarcode is true, the trimmed scanned code is
     * sent too (" 123 " becomes "123"), so barcode() must have been called first. On success the
     * profile update runs in its own coroutine, and this function returns without waiting for it.
     */
    suspend fun signUpByLoyaltyCard(withLoyaltyBarcode: Boolean) {
        uiState.setLoading()
        withContext(ioDispatcher) {
            val callId = user?.callId
            val request = buildSignUpRequest {
                city = user?.cityId!!
                phone = user?.phoneNumber!!
                // A non-empty callId is used instead of the SMS code; smsCode must be present only
                // when callId is null or empty.
                if (!callId.isNullOrEmpty()) this.callId = callId
                else password = user?.smsCode!!
                user?.inviteCode?.let { inviteCode = it }
                if (withLoyaltyBarcode) loyaltyBarcode = barcode.requireValue().trim()
            }
            // city is converted with toInt, so a non-numeric cityId throws NumberFormatException
            // here.
            authInteractor.register(SignUpRequest(request.city.toInt(), request.phone, request.password, request.loyaltyBarcode), appBuildConfig.appId)
        }.onSuccess {
            analytics.logSignUp()
            viewModelScope.launch { updateProfile() }
        }.onFailure {
            uiState.setError(it)
        }.onCompletion {
            // Resets to default after the result is handled; a success has already handed over to
            // updateProfile, which sets its own states.
            uiState.setDefault()
        }
    }

    /**
     * Update user's name and email (both fields are optional)
     */
    suspend fun updateProfile() {
        withContext(ioDispatcher) {
            // Email is sent only when the DLP_AUTH_SHOW_EMAIL_FIELD flag is true, with false as
            // the default; otherwise it stays null.
            val email = if (configurator.getBoolean("DLP_AUTH_SHOW_EMAIL_FIELD", false)) user?.email?.trim() else null
            val privacyPolicyVersion = businessDataStore.businessInfo.termsVersion
            val profileRequest = profileRequest {
                this.firstName = user?.name?.trim()
                this.email = email
                // An empty or missing terms version leaves agreedPolicyVersion unset rather than
                // sending a blank value.
                if (!privacyPolicyVersion.isNullOrEmpty()) this.agreedPolicyVersion = privacyPolicyVersion
            }
            consumerInteractor.saveProfile(profileRequest)
        }.onCompletion {
            // The chain marks uiState as loading again before publishing success or error, then
            // resets it to default at the end.
            uiState.setLoading(true)
        }.onSuccess {
            uiState.setSuccess(SignUpUiState.SignedUp)
        }.onFailure {
            uiState.setError(it)
        }.onCompletion {
            uiState.setDefault()
        }
    }

    /**
     * Dagger generates the implementation of this assisted factory interface.
     */
    @AssistedFactory
    interface Factory : ExtraAssistedStatelessViewModelFactory<SignUpByLoyaltyCardFragmentVM>
}
