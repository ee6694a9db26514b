package ua.com.wl.presentation.screens.card

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.diff.CoroutineDispatchers
import app.domain.repository.ProfileRepository
import app.prefs.warnschedule.BusinessInfoPrefs
import app.profile2.Profile
import app.common.core.ui.ext.idle
import app.common.core.ui.ext.ioViewModelContext
import app.promotion.state.ResultState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator

class CardFragmentVM(
    application: Application,
    configurator: Configurator,
    private val consumerInteractor: ProfileRepository,
) : StatelessFragmentViewModel(application) {

    /**
     * Profile updates are collected on the IO view-model context.
     */
    val consumerData: LiveData<Profile> = consumerInteractor.observeProfile().asLiveData(
        context = ioViewModelContext,
    )
    val businessInfo: LiveData<BusinessInfoPrefs> = liveData(
        context = ioViewModelContext,
    ) {
        consumerInteractor.status().suspendOnEach {
            // Each emission of status() switches this LiveData to a fresh settings source;
            // emitSource drops the previously added source, so only the latest settings stream
            // feeds businessInfo.
            emitSource(consumerInteractor.observeSettings().asLiveData(coroutineContext))
        }
    }

    val loading: MutableStateFlow<ResultState<Unit>> = MutableStateFlow(ResultState.Initial)

    private suspend fun loadQrCode(isForce: Boolean) {
        // Loading is marked before the request starts and reset to idle once the settings call
        // completes, so observers see a bounded busy state.
        loading.value = ResultState.Empty(isForce)
        withContext(CoroutineDispatchers.io) {
            consumerInteractor.settings()
        }.onCompletion {
            loading.idle()
        }
    }

    /**
     * Runs on every resume with isForce false, so returning to the screen refreshes settings
     * without a forced load.
     */
    override fun onResume() {
        viewModelScope.launch {
            loadQrCode(false)
        }
    }
}
