/*
 * A view model for a shop map screen. It fetches the profile and, when chains are supported, the
 * current chain, then loads shops for that city and chain and publishes the list in shops, the
 * progress in uiState and the shop matching the bundle's shop id in selectedShop. Loading starts
 * once on creation, and collectShops can repeat it. selectShop searches only the last published
 * list, so before the first successful load it always clears the selection.
 */
package ua.com.wl.presentation.screens.shop_chain_selector.map

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.core.di.dagger.factories.assisted.ExtraAssistedStatelessViewModelFactory
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import ua.com.wl.core.extensions.setError
import ua.com.wl.core.extensions.setLoading
import ua.com.wl.core.extensions.setSuccess
import ua.com.wl.data.properties.Configurator
import app.data.db.model.shop.Shop
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import app.domain.repository.ProfileRepository
import app.coroutines.observeShopsWithDefaults
import app.coroutines.loadShopsWithDefaults
import app.domain.repository.StoreRepository
import ua.com.wl.presentation.screens.UiState
import ua.com.wl.dlp.core.extensions.ioDispatcher

/**
 * Map screen state: loads the shops on creation (again on collectShops) and tracks which one is selected.
 * Arguments come from the bundle keys in the companion object.
 */
class ShopMapFragmentVM @AssistedInject constructor(
    @Assisted bundle: Bundle,
    application: Application,
    private val configurator: Configurator,
    private val shopsInteractor: StoreRepository,
    private val consumerInteractor: ProfileRepository,
    businessDataStore: BusinessDataStore
) : StatelessFragmentViewModel(application) {

    val uiState = MutableStateFlow<UiState<Unit>>(UiState.NONE)

    val currentLocation = bundle.getString(EXTRA_CURRENT_LOCATION)
    /**
     * Bundle.getLong returns 0 when the key is absent, so with no id a shop is preselected only if
     * one has id 0.
     */
    val shopId = bundle.getLong(EXTRA_SHOP_ID)

    val chainsEnabled = configurator.isShopChainSupported

    val selectedShop = MutableLiveData<Shop?>()
    val shops = MutableStateFlow<List<Shop>?>(null)

    init {
        // Starts loading at creation, so screens get a loading state without calling collectShops
        // themselves.
        collectShops()
    }

    fun collectShops() {
        viewModelScope.launch {
            uiState.setLoading()
            // Profile and chain failures are turned into null by getOrNull, so the shop request
            // still runs, just with a null city or chain, instead of failing the screen.
            val consumerProfile = fetchProfile()
            val cityId = consumerProfile?.cityId
            val chainId = fetchCurrentChainId()

            withContext(ioDispatcher) {
                shopsInteractor.loadShopsWithDefaults(
                    city = cityId,
                    chainId = chainId,
                    pending = configurator.isPendingShopAllowed,
                    page = 1,
                    pageSize = 200
                ).sMap {
                    // Hands on the first value from observing shops with the same city, chain and
                    // pending flag, rather than the page result itself.
                    shopsInteractor.observeShopsWithDefaults(cityId, chainId, configurator.isPendingShopAllowed).first()
                }
            }
                .onSuccess {
                    val shopsFetched = it
                    // A null list or no matching id leaves selectedShop null.
                    selectedShop.setValueOnAnyThread(shopsFetched?.find { it.id.toLong() == shopId })
                    shops.value = shopsFetched
                    uiState.setSuccess(null)
                }
                .onFailure { uiState.setError(it) }
        }
    }

    /** @return current chain id or null if the feature is disabled. */
    private suspend fun fetchCurrentChainId(): Int? {
        // Chain lookup is skipped entirely when chains are unsupported; a failed lookup also
        // yields null.
        val chain = if (chainsEnabled) shopsInteractor.fetchCurrentChain().getOrNull() else null
        return chain?.chainId
    }

    private suspend fun fetchProfile() =
        consumerInteractor.getProfileInfo().getOrNull()

    fun selectShop(id: Long?) {
        // A null id or one not in the list sets the selection to null, clearing it.
        val shop = shops.value?.find { it.id.toLong() == id }
        selectedShop.setValueOnAnyThread(shop)
    }

    @AssistedFactory
    interface Factory : ExtraAssistedStatelessViewModelFactory<ShopMapFragmentVM>

    companion object {
        const val EXTRA_CURRENT_LOCATION = "current_location"
        const val EXTRA_SHOP_ID = "shop_id"
    }
}
