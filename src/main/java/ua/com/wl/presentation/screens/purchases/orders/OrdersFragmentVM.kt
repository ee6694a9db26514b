/*
 * Keeps the paged orders list and its load state for the orders screen. The paging flow is cached
 * in viewModelScope, so a collector that returns after a configuration change reuses the pages
 * already loaded instead of fetching them again.
 */
package ua.com.wl.presentation.screens.purchases.orders

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.domain.repository.OrdersRepository
import app.promotion.state.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.utils.defaultPagingConfig

/**
 * interactor is not stored and is used only once, to build pagingData during construction.
 */
class OrdersFragmentVM(
    application: Application,
    interactor: OrdersRepository
) : StatelessFragmentViewModel(application) {

    /**
     * The load state of the list, forwarded by the list's observer; the layout shows the
     * progress, error and empty stubs from it.
     */
    val loadState = MutableStateFlow<LoadState>(LoadState.Idle.INSTANCE)

    val pagingData = interactor.observePagedOrders(
        1,
        defaultPagingConfig()
    ).cachedIn(viewModelScope)
}
