/*
 * Backs the invite screen. It exposes the stored profile and business settings as LiveData, a
 * paged list of the consumer's referrals, and a flow that tracks sending an invite code. Profile
 * and settings streams run on the IO view-model context. Network calls run on the IO dispatcher,
 * while `uiState` is written back on `viewModelScope`'s main dispatcher.
 */
package ua.com.wl.presentation.screens.referral.invite

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import kotlin.coroutines.coroutineContext
import app.domain.repository.AuthRepository
import app.domain.repository.ProfileRepository
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.data.properties.Configurator
import app.request.invite.InviteRequest
import ua.com.wl.dlp.data.api.responses.consumer.referral.ConsumerReferralsResponse
import ua.com.wl.dlp.domain.pagination.paging_sources.consumer.ConsumerReferralsPagingSource
import ua.com.wl.presentation.screens.UiState
import app.diff.CoroutineDispatchers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import app.profile2.Profile
import app.ui.ext.ioViewModelContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class InviteFragmentVM(
    application: Application,
    private val authInteractor: AuthRepository,
    private val consumerInteractor: ProfileRepository,
    val businessDataStore: BusinessDataStore,
    val configurator: Configurator
) : StatelessFragmentViewModel(application) {

    @JvmField
    val profile: LiveData<Profile?> = consumerInteractor.observeProfile().asLiveData(ioViewModelContext())

    suspend fun loadProfile(): Profile? {
        return consumerInteractor.getProfileInfo().getOrNull()
    }

    /**
     * `getBusinessInfo` runs once, before the settings stream is attached. After that, this
     * LiveData mirrors `observeSettings` for as long as the builder stays active.
     */
    val businessInfo: LiveData<BusinessInfoPrefs?> = liveData(ioViewModelContext()) {
        consumerInteractor.getBusinessInfo()
            emitSource(consumerInteractor.observeSettings().asLiveData(context = coroutineContext))
    }

    /**
     * The referral code the consumer types or scans.
     */
    val inviteCode = MutableLiveData<String>()

    val showInviteInfo = MutableStateFlow(false)

    /**
     * Starts at `IDLE`. `sendInviteCode` moves it to `Loading`, then to `Success` or `Failure`.
     */
    val uiState = MutableStateFlow<UiState<Unit>>(UiState.IDLE)

    /**
     * `cachedIn` keeps loaded pages in `viewModelScope`, so a collector that returns after a
     * configuration change reuses them instead of reloading from page one.
     */
    val referralsPagingData: Flow<PagingData<ConsumerReferralsResponse>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) {
            // Requires the injected `ProfileRepository` to also be a `ConsumerInteractor`. The
            // cast runs each time the pager builds a new source, for example on refresh.
            ConsumerReferralsPagingSource(PAGE_SIZE, consumerInteractor as ConsumerInteractor)
        }.flow.cachedIn(viewModelScope)

    /**
     * Sends the typed code; on success the stored profile is reloaded, so it holds the code and the
     * entry block goes away.
     */
    fun sendInviteCode() {
        // Null or blank input becomes an empty string, which is still sent. For example, "  AB12 "
        // becomes "AB12".
        val code = inviteCode.value?.trim().orEmpty()
        viewModelScope.launch {
            uiState.value = UiState.Loading(false)
            val result = withContext(CoroutineDispatchers.io) {
                consumerInteractor.redeemInviteCode(InviteRequest(code))
            }
            result.onSuccess { uiState.value = UiState.Success(Unit) }
                .onFailure { uiState.value = UiState.Failure(it) }
            // The profile is refreshed only after a successful redeem. A failure leaves the stored
            // profile untouched.
            if (uiState.value.isSuccess) {
                withContext(CoroutineDispatchers.io) { consumerInteractor.refreshProfile() }
            }
        }
    }

    /**
     * A guest chose to sign in: the guest session ends and the app returns to sign-in.
     */
    fun onLoginSuccess() {
        viewModelScope.launch {
            // Runs on the IO dispatcher. The coroutine is tied to `viewModelScope`, so it is
            // cancelled if the view model is cleared first.
            withContext(CoroutineDispatchers.io) { authInteractor.logOut(true) }
        }
    }

    companion object {
        /**
         * One value sets both the pager's page size and the paging source's request size, keeping
         * the two in step.
         */
        private const val PAGE_SIZE = 20
    }
}
