/*
 * Backs the city selector screen with a paged, searchable city list and saves the chosen city. The
 * screen writes searchQuery, and each new value swaps the paging source that feeds cities. After a
 * pick, updateProfile reports progress through uiStates and may post a navigation event on
 * uiEvents. The isLoggedIn value, read at call time, picks which path it takes, and a Bundle flag
 * decides whether navigation follows a successful save.
 */
package ua.com.wl.presentation.screens.city_selector

import android.app.Application
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import dagger.assisted.AssistedFactory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.withContext

import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.core.di.dagger.factories.assisted.ExtraAssistedStatelessViewModelFactory
import ua.com.wl.core.extensions.setError
import ua.com.wl.core.extensions.setLoading
import ua.com.wl.core.extensions.setSuccess
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.api.requests.consumer.profile.buildProfileRequest
import app.data.db.model.shop.City
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor
import ua.com.wl.dlp.domain.interactors.ShopsInteractor
import ua.com.wl.presentation.screens.UiEvent
import ua.com.wl.presentation.screens.UiState
import ua.com.wl.utils.createPagingConfig
import kotlinx.coroutines.flow.emptyFlow
import ua.com.wl.dlp.core.extensions.ioDispatcher

@StabilityInferred(parameters = 0)
class CitySelectorFragmentVM(
    bundle: Bundle,
    application: Application,
    configurator: Configurator,
    private val shopsInteractor: ShopsInteractor,
    private val consumerInteractor: ConsumerInteractor,
    businessDataStore: BusinessDataStore,
) : StatelessFragmentViewModel(application) {

    val searchQuery: MutableStateFlow<String?> = MutableStateFlow(null)

    val isLoggedIn: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * getBoolean returns false for absent keys, so these flags are off unless the caller passes
     * them; the other navigation arguments are not read here.
     */
    private val onlyUpdate: Boolean = bundle.getBoolean("only_update")
        private val onlySelectCity: Boolean = bundle.getBoolean("only_select_city")

    val uiEvents = MutableStateFlow<UiEvent>(UiEvent.NONE)

    val uiStates = MutableStateFlow<UiState<Unit>>(UiState.NONE)

    // Non-empty queries shorter than three characters yield no results
    val cities: Flow<PagingData<City>> = searchQuery.flatMapLatest {
        // A null query counts as length 0, so null, "" and "abc" all reach getPagedCities with the
        // query as is, while "ab" gets emptyFlow; flatMapLatest drops the previous pager whenever
        // the query changes.
        val length = it?.length ?: 0
        if (length < 3 && length != 0) emptyFlow()
        else shopsInteractor.getPagedCities(
            query = it,
            pagingConfig =
                createPagingConfig(initialLoadKeys = 20, pageSize = 20, prefetchDistance = 5),
        ).cachedIn(viewModelScope)
    }.cachedIn(viewModelScope)

    suspend fun updateProfile(cityId: Long) {
        // Only a true value takes this branch; false and an unset value both go on to the profile
        // update.
        if (isLoggedIn.value == true) {
            shopsInteractor.getCityById(cityId)
            uiStates.setSuccess(null)
            uiEvents.value = CityUiEvent.ToShopChain
        } else {
            uiStates.setLoading()
            withContext(ioDispatcher) {
                val request = buildProfileRequest { this.cityId = cityId }
                consumerInteractor.updateProfile(request)
            }.onSuccess {
                // With onlySelectCity, a successful save ends in the success state alone and the
                // screen receives no navigation event.
                if (onlySelectCity) {
                    uiStates.setSuccess(null)
                } else {
                    uiStates.setSuccess(null)
                    uiEvents.value = CityUiEvent.ToShopChain
                }
            }.onFailure {
                // A failed update leaves uiEvents untouched and moves uiStates from loading to the
                // error.
                uiStates.setError(it)
            }
        }
    }

    @AssistedFactory
    interface Factory : ExtraAssistedStatelessViewModelFactory<CitySelectorFragmentVM>
}
