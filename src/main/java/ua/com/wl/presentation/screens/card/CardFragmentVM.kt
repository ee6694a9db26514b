package ua.com.wl.presentation.screens.card

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.diff.CoroutineDispatchers
import app.ui.ext.idle
import app.ui.ext.ioViewModelContext
import app.promotion.state.ResultState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.preferences.AppPreferences
import ua.com.wl.data.properties.AppBuildConfig
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.consumer.profile.Profile
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import ua.com.wl.dlp.domain.interactors.AuthInteractor
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor

class CardFragmentVM(
    application: Application,
    val configurator: Configurator,
    private val consumerInteractor: ConsumerInteractor,
    private val authInteractor: AuthInteractor,
    val appBuildConfig: AppBuildConfig,
    val appPreferences: AppPreferences,
) : StatelessFragmentViewModel(application) {

    /**
     * Profile updates are collected on the IO view-model context.
     */
    val consumerProfile: LiveData<Profile?> = consumerInteractor.observeProfile().asLiveData(
        context = ioViewModelContext(),
    )
    val businessInfoPrefs: LiveData<BusinessInfoPrefs> = consumerInteractor.observeSettings().asLiveData(
        context = ioViewModelContext(),
    )

    val loading: MutableStateFlow<ResultState<Unit>> = MutableStateFlow(ResultState.Initial)

    private suspend fun loadQrCode(isForce: Boolean) {
        // Loading is marked before the requests start and reset to idle once they complete, so
        // observers see a bounded busy state.
        loading.value = ResultState.Empty(isForce)
        withContext(CoroutineDispatchers.io) {
            consumerInteractor.loadQrCode()
            consumerInteractor.loadProfile()
        }
        loading.idle()
    }

    /**
     * Pull-to-refresh: reloads the code and the profile, then calls onRefreshed on the main thread.
     */
    fun refreshProfile(context: Context, onRefreshed: () -> Unit) {
        viewModelScope.launch {
            loadQrCode(true)
            onRefreshed()
        }
    }

    fun retry() {
        viewModelScope.launch { loadQrCode(true) }
    }

    fun signOut() {
        viewModelScope.launch {
            withContext(CoroutineDispatchers.io) { authInteractor.signOut(true) }
        }
    }

    /**
     * A guest leaves the session so the app returns to sign-in.
     */
    fun navigateToLogin() = signOut()

    /**
     * Runs on every resume with isForce false, so returning to the screen refreshes the code
     * without a forced load.
     */
    override fun onResume() {
        viewModelScope.launch {
            loadQrCode(false)
        }
    }
}
