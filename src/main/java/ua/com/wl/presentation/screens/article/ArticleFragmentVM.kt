/*
 * ViewModel for an article screen that loads one news item by id and lets the user collect the
 * bonus for reading it. Events pushed into mutableState drive uiState: collectLatest runs
 * loadArticle for Append or Refresh and collectBonuses for the article action, cancelling any
 * handler still running when a new event arrives. The loaded detail is kept in bonuses, which
 * collectBonuses later updates. Each handler finishes by calling reset on mutableState and
 * emitting a follow-up loading state.
 */
package ua.com.wl.presentation.screens.article

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.diff.CoroutineDispatchers
import app.promotion2.PromotionDetail
import app.domain.repository.NewsFeedRepository
import app.promotion.state.LoadEvent
import app.promotion.state.ResultState
import ua.com.wl.presentation.screens.article2.ArticleStateAction
import ua.com.wl.presentation.screens.article2.BonusCollectionState
import app.ui.ext.actualState
import app.ui.ext.emitError
import app.ui.ext.emitIdle
import app.ui.ext.emitLoading
import app.ui.ext.emitLoadingFromLast
import app.ui.ext.emitLoadingWithValue
import app.ui.ext.emitPairedState
import app.ui.ext.emitSuccessNull
import app.ui.ext.reset
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import app.ui.ext.viewModelContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class ArticleFragmentVM(
    extras: Bundle,
    application: Application,
    private val newsFeedInteractor: NewsFeedRepository,
) : StatelessFragmentViewModel(application) {

    /**
     * Bundle.getInt yields 0 when the key is missing, so a screen opened without the id requests
     * item 0.
     */
    private val newsItemId: Int = extras.getInt(PARAM_NEWS_ITEM_ID)

    /**
     * Starting with Append makes the first active observer of uiState trigger an initial,
     * non-refresh load.
     */
    @JvmField val mutableState: MutableStateFlow<LoadEvent> = MutableStateFlow(LoadEvent.Append.INSTANCE)

    // Each posted event cancels the running one and starts the matching load
    @JvmField val uiState: LiveData<ResultState<Unit>> = liveData(viewModelContext()) {
        mutableState.collectLatest {
            when (it) {
                is LoadEvent.Append -> loadArticle(false)
                is LoadEvent.Refresh -> loadArticle(true)
                is ArticleStateAction.ArticleStateActionSingleton -> {
                    collectBonuses()
                }
            }
        }
    }

    suspend fun LiveDataScope<ResultState<Unit>>.collectBonuses() {
        // Bonus states are paired with the last screen state, so without any emitted state there
        // is nothing to pair with and the call returns early.
        val lastState = uiState.actualState()
        lastState ?: return

        emitPairedState(lastState, BonusCollectionState.BonusCollectionLoading.INSTANCE)
        withContext(CoroutineDispatchers.dispatcher) {
            newsFeedInteractor.markNewsRead(newsItemId)
        }.suspendOnSuccess {
            // The existing detail is flagged and posted again so observers see the change; with no
            // detail loaded, null is posted.
            bonuses.value?.let {
                it.setPayedPerView(true)
                bonuses.setValueOnAnyThread(it)
            } ?: bonuses.setValueOnAnyThread(null)
            emitPairedState(lastState, BonusCollectionState.BonusCollectionResult())
        }.suspendOnFailure {
            emitPairedState(lastState, BonusCollectionState.BonusCollectionResult(this))
        }.suspendOnEach {
            // This block runs after either the success or the failure branch.
            mutableState.reset()
            emitLoadingWithValue(lastState)
        }
    }

    suspend fun LiveDataScope<ResultState<Unit>>.loadArticle(
        isRefreshing: Boolean
    ) {
        emitLoading(isRefreshing)
        withContext(CoroutineDispatchers.dispatcher) {
            newsFeedInteractor.getNewsItem(newsItemId)
        }.suspendOnEach {
            // Runs before the success or failure branch, ending the loading state started above.
            emitIdle()
        }.suspendOnSuccess {
            bonuses.setValueOnAnyThread(this)
            emitSuccessNull()
        }.suspendOnFailure {
            emitError(this)
        }.suspendOnEach {
            mutableState.reset()
            emitLoadingFromLast()
        }
    }


    /**
     * Filled by loadArticle and updated by collectBonuses.
     */
    @JvmField val bonuses = MutableLiveData<PromotionDetail?>()

    companion object {
        private const val PARAM_NEWS_ITEM_ID = "news_item_id"
    }
}
