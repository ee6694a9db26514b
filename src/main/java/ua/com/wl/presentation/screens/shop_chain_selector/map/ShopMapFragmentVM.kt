package ua.com.wl.presentation.screens.shop_chain_selector.map

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.core.di.dagger.factories.assisted.ExtraAssistedStatelessViewModelFactory
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import ua.com.wl.core.extensions.setError
import ua.com.wl.core.extensions.setLoading
import ua.com.wl.core.extensions.setSuccess
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor
import ua.com.wl.dlp.data.api.responses.shop.toShopList
import ua.com.wl.dlp.domain.interactors.ShopsInteractor
import ua.com.wl.presentation.screens.UiState
import ua.com.wl.dlp.core.extensions.ioScheduler as ioDispatcher

/**
 * Map screen state: loads nearby shops once on creation and tracks which one is selected.
 * Arguments come from the bundle keys in the companion object.
 */
class ShopMapFragmentVM @AssistedInject constructor(
    @Assisted bundle: Bundle,
    application: Application,
    private val configurator: Configurator,
    private val shopsInteractor: ShopsInteractor,
    private val consumerInteractor: ConsumerInteractor,
    businessDataStore: BusinessDataStore
) : StatelessFragmentViewModel(application) {

    private val uiState = MutableStateFlow<UiState>(UiState.NONE)

    val currentLocation = bundle.getString(EXTRA_CURRENT_LOCATION)
    /**
     * Bundle.getLong returns 0 when the key is absent, so no shop is preselected unless some shop
     * has id 0.
     */
    val shopId = bundle.getLong(EXTRA_SHOP_ID)

    val chainsEnabled = shopsInteractor.isEnabled()

    val selectedShop = MutableLiveData<Shop?>()
    val shops = MutableStateFlow<List<Shop>?>(null)

    init {
        viewModelScope.launch {
            // A failed profile load leaves cityId null instead of stopping the shop request.
            val consumerProfile = fetchProfile()
            val cityId = consumerProfile?.cityId
            val chainId = fetchCurrentChainId()

            withContext(ioDispatcher) {
                shopsInteractor.getShopsNearby(
                    cityId = cityId,
                    chainId = chainId,
                    currentLocation = currentLocation,
                    isGeoEnabled = configurator.isGeoEnabled(),
                    page = 1,
                    maxResults = 200
                )
            }
                .onSuccess {
                    val shopsFetched = it?.items?.toShopList()
                    // Preselection happens before shops are emitted, so observers of the list
                    // already see the matching shop. If no shop has the id, or the list is null,
                    // the selection is null.
                    selectedShop.setValueOnAnyThread(shopsFetched?.find { it.id == shopId })
                    shops.emit(shopsFetched)
                    uiState.setSuccess(null)
                }
                .onFailure { uiState.setError(it) }
                .onLoading { uiState.setLoading() }
        }
    }

    /** @return current chain id or null if the feature is disabled. */
    private suspend fun fetchCurrentChainId(): Long? {
        // A failed chain refresh is treated like a disabled feature, so shops load without a chain
        // filter rather than failing.
        val chain = if (chainsEnabled) shopsInteractor.refreshShopChains().getOrNull() else null
        return chain?.chainId
    }

    private suspend fun fetchProfile() =
        consumerInteractor.getProfile().getOrNull()

    fun selectShop(id: Long?) {
        // Looks up only the last emitted list; before the load finishes, or for a null or unknown
        // id, this clears the selection.
        val shop = shops.value?.find { it.id == id }
        selectedShop.setValueOnAnyThread(shop)
    }

    @AssistedFactory
    interface Factory : ExtraAssistedStatelessViewModelFactory<ShopMapFragmentVM>

    companion object {
        const val EXTRA_CURRENT_LOCATION = "current_location"
        const val EXTRA_SHOP_ID = "shop_id"
    }
}
