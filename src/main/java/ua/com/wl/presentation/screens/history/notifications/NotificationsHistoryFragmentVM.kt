/*
 * Supplies the notification history screen with a paged list of notifications split by day
 * headers, and looks up the current shop on request. Each page is wrapped into item entries, then
 * separators are inserted, and the cached result is shared by every collector in viewModelScope.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import app.coroutines.compareDates
import app.coroutines.creationDate
import app.coroutines.largePagingConfig
import app.data.db.model.shop.Shop
import app.diff.DateUtils
import app.domain.repository.HistoryRepository
import app.domain.repository.StoreRepository
import app.promotion.state.LoadState
import app.notification.dto.NotificationDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import presentation.notifications.history.NotificationHistoryListItem
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator

/**
 * VM с данными для экрана "notifications history screen".
 *
 * @property state текущий [LoadState].
 * @property pagingData данные о списке уведомлений с разделителями по датам. Поставщик событий для Paging.
 *
 * @see [LoadState].
 */

class NotificationsHistoryFragmentVM(application: Application,
                                     historyInteractor: HistoryRepository,
                                     private val configurator: Configurator,
                                     private val shopsInteractor: StoreRepository)
    : StatelessFragmentViewModel(application) {

    @JvmField val state = MutableStateFlow<LoadState>(LoadState.Idle.INSTANCE)

    /**
     * Built once when the view model is created, so every collector gets the same cached paging
     * stream.
     */
    val pagingData: Flow<PagingData<NotificationHistoryListItem>> = historyInteractor
        .getHistoryPaged(1, largePagingConfig())
        .map { it.map<NotificationDto, NotificationHistoryListItem> { NotificationHistoryListItem.ItemEntry(it) } }
        .map {
            // With FULLY_COMPLETE, the header and footer cases, where before or after is null, run
            // only after paging reaches that end of the list.
            it.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { before, after ->
                when {
                    after == null -> null
                    // The header slot above the first item always gets a date separator, so the
                    // list opens with a day label.
                    before == null -> NotificationHistoryListItem.SeparatorEntry(
                        DateUtils.reformatDate("dd MMM yyyy", after.creationDate())
                    )
                    // The "yyyy-MM-dd" pattern limits the check to calendar days. When after()
                    // holds, the later item's date is shown above it. Otherwise no separator is
                    // added.
                    compareDates("yyyy-MM-dd", before.creationDate(), after.creationDate()).after() -> NotificationHistoryListItem.SeparatorEntry(
                        DateUtils.reformatDate("dd MMM yyyy", after.creationDate())
                    )
                    else -> null
                }
            }
        }
        .cachedIn(viewModelScope)

    /**
     * Runs in two steps: first it resolves the current shop under the configured flags, then it
     * loads the full Shop by that shopId. A failure at either step gives null.
     */
    suspend fun fetchShop(): Shop? = shopsInteractor
        .fetchCurrentShop(configurator.isShopChainSupported, configurator.isPendingShopAllowed)
        .getOrNull()
        ?.let { shopsInteractor.getStore(it.shopId).getOrNull() }
}
