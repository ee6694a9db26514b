/*
 * Turns the repository's paged balance-change history into a display list of wrapped transaction
 * rows, with date header rows inserted between them. The paged flow is fetched, mapped and cached
 * once, when the view model is constructed, and the view collects it.
 */
package ua.com.wl.presentation.screens.history.transactions

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import app.account.balance.BalanceChangeItem
import app.domain.repository.HistoryRepository
import app.coroutines.compareDates
import app.coroutines.creationDate
import app.coroutines.largePagingConfig
import app.promotion.state.LoadState
import app.history.transactions.HistoryItem
import app.diff.DateUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

/**
 * historyInteractor is a plain constructor parameter, not a property, so it is used only while
 * pagingData is initialised.
 */
class TransactionsHistoryFragmentVM(
    application : Application,
    historyInteractor : HistoryRepository,
) : StatelessFragmentViewModel(application) {

    /**
     * Starts as LoadState.Idle; it is public and mutable, and this class never assigns it
     * afterwards.
     */
    @JvmField val loadState = MutableStateFlow<LoadState>( LoadState.Idle.INSTANCE )

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a recreated view that collects again
     * reuses them instead of reloading.
     */
    val pagingData : Flow<PagingData<HistoryItem>> = historyInteractor
        .getPointsHistoryPaged( 1, largePagingConfig() )
        .map { pagingData : PagingData<BalanceChangeItem> ->
            pagingData
                .map<BalanceChangeItem, HistoryItem> { HistoryItem.ListItem(it) }
                // Date header before the first transaction and wherever the date comparison reports "after"
                .insertSeparators( terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE ) { before, after ->
                    when {
                        // A null after is the list's end, or an empty list, so no trailing header
                        // is added.
                        after == null -> null
                        // A null before is the list's start, so the first item always gets a
                        // header with its own date.
                        before == null -> HistoryItem.SeparatorItem(
                            DateUtils.reformatDate( "dd MMM yyyy", after.creationDate )
                        )
                        // The header shows the date of the item below it, so it sits directly
                        // above the first row of its group.
                        compareDates( "yyyy-MM-dd", before.creationDate, after.creationDate ).after() -> HistoryItem.SeparatorItem(
                            DateUtils.reformatDate( "dd MMM yyyy", after.creationDate )
                        )
                        else -> null
                    }
                }
        }
        .cachedIn( scope = viewModelScope )

}
