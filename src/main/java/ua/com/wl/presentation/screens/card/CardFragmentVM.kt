/*
 * A view model for a card screen that exposes the profile and business settings as LiveData and a
 * loading state as a flow. Resume, retry and pull-to-refresh each launch loadQrCode in
 * viewModelScope. loadQrCode sets loading to Empty, fetches the QR code and refreshes the profile
 * on the IO dispatcher, then marks loading idle. signOut and navigateToLogin both log out on IO.
 */
package ua.com.wl.presentation.screens.card

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.diff.CoroutineDispatchers
import android.content.Context
import app.domain.repository.AuthRepository
import app.domain.repository.ProfileRepository
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import app.profile2.Profile
import ua.com.wl.data.preferences.AppPreferences
import ua.com.wl.data.properties.AppBuildConfig
import app.ui.ext.idle
import app.ui.ext.ioViewModelContext
import app.promotion.state.ResultState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator

class CardFragmentVM(
    application: Application,
    val configurator: Configurator,
    private val consumerInteractor: ProfileRepository,
    private val authInteractor: AuthRepository,
    val appBuildConfig: AppBuildConfig,
    val appPreferences: AppPreferences,
) : StatelessFragmentViewModel(application) {

    val consumerProfile: LiveData<Profile?> = consumerInteractor.observeProfile().asLiveData(
        context = ioViewModelContext(),
    )
    val businessInfoPrefs: LiveData<BusinessInfoPrefs> = liveData(
        context = ioViewModelContext(),
    ) {
        // getBusinessInfo finishes before the settings stream is attached, each time the block
        // runs.
        consumerInteractor.getBusinessInfo()
            emitSource(consumerInteractor.observeSettings().asLiveData(coroutineContext))
    }

    /**
     * Holds Initial until the first loadQrCode call replaces it.
     */
    val loading: MutableStateFlow<ResultState<Unit>> = MutableStateFlow(ResultState.Initial.INSTANCE as ResultState<Unit>)

    suspend fun loadQrCode(isForce: Boolean) {
        // isForce is true for retry and pull-to-refresh and false for resume, so observers can
        // tell a user-started reload apart.
        loading.value = ResultState.Empty(isForce)
        withContext(CoroutineDispatchers.io) {
            consumerInteractor.getQrCode()
            consumerInteractor.refreshProfile()
        }.onCompletion {
            loading.idle()
        }
    }

    /**
     * Pull-to-refresh of the card: reloads the code and the profile, then calls onRefreshed.
     */
    fun refreshProfile(context: Context, onRefreshed: () -> Unit) {
        viewModelScope.launch {
            loadQrCode(true)
            // Runs only after loadQrCode returns, so the refresh callback follows the whole
            // reload.
            onRefreshed()
        }
    }

    fun retry() {
        viewModelScope.launch { loadQrCode(true) }
    }

    fun signOut() {
        viewModelScope.launch {
            withContext(CoroutineDispatchers.io) { authInteractor.logOut(true) }
        }
    }

    /**
     * A guest leaves the session so the app returns to sign-in.
     */
    fun navigateToLogin() = signOut()

    /**
     * Every resume reloads the code and profile without force.
     */
    override fun onResume() {
        viewModelScope.launch {
            loadQrCode(false)
        }
    }
}
