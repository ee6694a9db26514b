/*
 * Backs the promotion screen: it reads the promotion, shop and optional rubric ids from the
 * fragment arguments, exposes a paged offers stream for that shop and promotion, and loads the
 * promotion whenever an event is pushed into state. Each Append or Refresh event runs
 * loadPromotion, which emits loading, idle, success or error states into uiState and publishes the
 * fetched promotion through promotion.
 */
package ua.com.wl.presentation.screens.promotion

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.diff.CoroutineDispatchers
import app.cache.config.CacheConfig
import app.domain.repository.OffersRepository
import app.domain.repository.PromoRepository
import app.promotion3.PromotionResponse
import app.coroutines.largePagingConfig
import app.promotion.state.LoadEvent
import app.promotion.state.ResultState
import app.ui.ext.emitError
import app.ui.ext.emitIdle
import app.ui.ext.emitLoading
import app.ui.ext.emitLoadingFromLast
import app.ui.ext.emitSuccessNull
import app.ui.ext.reset
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import app.ui.ext.viewModelContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.dlp.domain.interactors.OffersSource

class PromotionFragmentVM(
    extras: Bundle,
    application: Application,
    private val offersInteractor: OffersRepository,
    private val promotionsInteractor: PromoRepository
) : StatelessFragmentViewModel(application) {

    val promotionId = extras.getInt("promotion_id")

    val shopId = extras.getInt("shop_id")

    /**
     * Null when the key is absent, so a stored 0 still counts as a rubric id.
     */
    val rubricId = if (extras.containsKey("rubric_id")) extras.getInt("rubric_id") else null

    /**
     * Starts as Append, so the first active observer of uiState triggers an initial load, because
     * a StateFlow hands its current value to a new collector.
     */
    @JvmField val state = MutableStateFlow<LoadEvent>(LoadEvent.Append.INSTANCE)

    // A new event cancels the load still running for the previous one
    @JvmField val uiState = liveData(viewModelContext()) {
        state.collectLatest {
            when (it) {
                is LoadEvent.Append -> loadPromotion(false, this)
                is LoadEvent.Refresh -> loadPromotion(true, this)
            }
        }
    }

    @JvmField val promotion = MutableLiveData<PromotionResponse>()

    /**
     * Uses the ids read above; property initializers run top to bottom, so these declarations must
     * stay before this one.
     */
    val offers = offersInteractor.observePagedOffers(
        OffersSource.SHOP,
        shopId,
        promotionId,
        rubricId,
        1,
        CacheConfig(),
        largePagingConfig()
    )

    suspend fun loadPromotion(isRefresh: Boolean, liveDataScope: LiveDataScope<ResultState<Unit>>) {
        // Append maps to false and Refresh to true, so the loading state can tell a reload from a
        // first load.
        liveDataScope.emitLoading(isRefresh)
        // Only the fetch moves to this dispatcher; the emits around it run in the liveData scope's
        // context.
        val result = withContext(CoroutineDispatchers.dispatcher) {

            promotionsInteractor.getPromo(promotionId)
        }
        result
            .suspendOnEach {
                liveDataScope.emitIdle()
            }
            .suspendOnSuccess {
                promotion.setValueOnAnyThread(it)
                liveDataScope.emitSuccessNull()
            }
            .suspendOnFailure {
                liveDataScope.emitError(it)
            }
            .suspendOnEach {
                // Runs after the success or failure branch, resetting state and re-emitting the
                // last loading state.
                this@PromotionFragmentVM.state.reset()
                liveDataScope.emitLoadingFromLast()
            }
    }

}
