/*
 * Loads the rank list for the current language whenever a load event arrives, publishing progress
 * and failure through pagingUiState and the list itself through ranks. Any event other than
 * Prepend triggers a fresh load, and collectLatest cancels a load still in flight when a newer
 * event arrives.
 */
package ua.com.wl.presentation.screens.ranks

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.coroutines.currentLanguage
import app.diff.CoroutineDispatchers
import app.domain.repository.ProfileRepository
import app.promotion.state.LoadEvent
import app.promotion.state.LoadState
import app.rank.RankResponse
import app.ui.ext.emitLoadingState
import app.ui.ext.reset
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import app.ui.ext.viewModelContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class RanksFragmentVM(
    application: Application,
    private val consumerInteractor: ProfileRepository
) : StatelessFragmentViewModel(application) {

    /**
     * Starts at Append, so the first active observer of pagingUiState triggers a load at once.
     */
    @JvmField val uiState = MutableStateFlow<LoadEvent>(LoadEvent.Append.INSTANCE)

    /**
     * The liveData block runs only while this LiveData has an active observer, so no loads happen
     * before one subscribes.
     */
    val pagingUiState: LiveData<LoadState> = liveData(viewModelContext()) {
        uiState.collectLatest {
            // Prepend events do not trigger a reload
            if (it == LoadEvent.Prepend.INSTANCE) return@collectLatest
            loadRanks()
        }
    }

    val ranks = MutableLiveData<List<RankResponse>?>()


    private suspend fun LiveDataScope<LoadState>.loadRanks() {
        emit(LoadState.Loading(true))
        // Only the repository call runs on the io dispatcher, and the emits below run back in the
        // liveData scope.
        withContext(CoroutineDispatchers.io) {
            consumerInteractor.getRanks(currentLanguage())
        }.let { res ->
            res.map { it?.data }.suspendOnSuccess {
                ranks.setValueOnAnyThread(this)
                emitLoadingState(this.isNullOrEmpty(), true)
            }.suspendOnFailure {
                emit(LoadState.Failure(this))
            }.suspendOnEach {
                // Runs after both success and failure, once the result has been published.
                uiState.reset()
            }
        }
    }
}
