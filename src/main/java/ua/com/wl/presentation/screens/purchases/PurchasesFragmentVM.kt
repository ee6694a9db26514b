/*
 * Gives the purchases screen paged streams of orders and pre-orders, plus a sign-out action. Both
 * streams are requested from OrdersInteractor with 1 and defaultPagingConfig() when the view model
 * is built. cachedIn keeps the loaded pages, so collectors that come after a configuration change
 * reuse them instead of reloading.
 */
package ua.com.wl.presentation.screens.purchases

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.domain.interactors.AuthInteractor
import ua.com.wl.dlp.domain.interactors.OrdersInteractor
import ua.com.wl.utils.defaultPagingConfig
import ua.com.wl.dlp.core.extensions.ioDispatcher

class PurchasesFragmentVM(
    application: Application,
    interactor: OrdersInteractor,
    private val authInteractor: AuthInteractor,
    private val configurator: Configurator
) : StatelessFragmentViewModel(application) {

    val isSigningOut = MutableLiveData(false)
    private val pageState = MutableStateFlow(0)

    /**
     * cachedIn lets every collector share one upstream, and its cache is cancelled when
     * viewModelScope is cleared.
     */
    val ordersPaged = interactor.getOrdersPaged(
        1,
        defaultPagingConfig()
    ).cachedIn(viewModelScope)

    val preOrdersPaged = interactor.getPreOrdersPaged(
        1,
        defaultPagingConfig()
    ).cachedIn(viewModelScope)

    /**
     * Signs out without clearing the database; isSigningOut is never changed, so observers
     * keep seeing false.
     */
    fun signOut() {
        // The coroutine runs in viewModelScope, so it is cancelled if the view model is cleared
        // before endSession returns.
        viewModelScope.launch {
            // The sign-out runs on ioDispatcher, keeping the call off the main thread.
            withContext(ioDispatcher) {
                authInteractor.endSession(false)
            }
        }
    }
}
