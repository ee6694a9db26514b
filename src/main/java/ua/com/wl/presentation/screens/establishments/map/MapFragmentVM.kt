/*
 * Holds the map screen's shop list, selected shop, location and map, with the shops filtered by a
 * city id. On create, it follows the native city and writes that city's id into filteredCityId.
 * Each real change of that id cancels the running shop job and starts a new fetch. A fetch loads
 * shops for that city, or for all cities when the id is -1, and then keeps publishing the observed
 * list. With no id, it asks for the native city once and clears the map if there is none.
 */
package ua.com.wl.presentation.screens.establishments.map

import android.app.Application
import android.location.Location
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.diff.CoroutineDispatchers
import app.domain.repository.StoreRepository
import app.data.db.model.shop.Shop
import app.coroutines.observeShopsWithDefaults
import app.coroutines.loadShopsWithDefaults
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import com.google.android.gms.maps.GoogleMap
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator

class MapFragmentVM(
    application: Application, private val configurator: Configurator,
    private val shopsInteractor: StoreRepository
): StatelessFragmentViewModel(application) {

    inner class FilteredCityIdObservable(
        private val vm: MapFragmentVM
    ): ObservableProperty<Int?>(initialValue = null) {
        /**
         * Runs after every assignment, but the check below means only a changed id restarts the
         * work, so reassigning the same city leaves the current collection running.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Int?, newValue: Int?) {
            if (newValue != oldValue) {
                // Cancelling first stops the previous collectLatest, so shops for an old city can
                // never overwrite the list for the new one.
                vm.shopsJob?.cancel()

                vm.shopsJob = vm.viewModelScope.launch {
                    vm.fetchShops(newValue)
                }
            }
        }
    }

    private val filteredCityIdDelegate = FilteredCityIdObservable(this)

    var filteredCityId by filteredCityIdDelegate

    private var shopsJob: Job? = null

    val location = MutableLiveData<Location>()
    val selectedShop = MutableLiveData<Shop?>()
    val shops = MutableLiveData<List<Shop>?>()
    @JvmField val map = MutableLiveData<GoogleMap?>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun observeCityUpdates() {
        viewModelScope.launch(CoroutineDispatchers.dispatcher) {
            shopsInteractor.observeNativeCity().collectLatest {
                updateFilteredCityId(it?.id)
            }
        }
    }


    fun selectShop(shopId: Int?) {
        // Looks only in the last published list: a null id, or an id not in it (for example 7 when
        // the list holds 3 and 5), sets the selection to null.
        selectedShop.setValueOnAnyThread(shops.value?.find { shopId != null && it.id == shopId })
    }


    fun updateFilteredCityId(v: Int?) {
        filteredCityId = v
    }
    private suspend fun fetchShops(cityId: Int?) {
        when {
            cityId != null -> when {
                // -1 loads shops without a city filter
                cityId == -1 -> {
                    withContext(CoroutineDispatchers.dispatcher) {
                        loadShops(null)
                    }

                }
                else -> {
                    withContext(CoroutineDispatchers.dispatcher) {
                        loadShops(cityId)
                    }
                }
            }

            // no filter yet: take the interactor's current city, or clear the map
            else -> shopsInteractor.fetchNativeCity().getOrNull()?.id?.let {
                updateFilteredCityId(it)
            } ?: run {
                selectedShop.setValueOnAnyThread(null)
                shops.setValueOnAnyThread(null)
            }
        }
    }

    private suspend fun loadShops(city: Int?) {
        // Read once, so the load and the observation below use the same pending flag.
        val isPendingShopAllowed = configurator.isPendingShopAllowed

        // This suspends until the load of up to 100 shops finishes, and only then does observation
        // start.
        shopsInteractor.loadShopsWithDefaults(city = city, pending = isPendingShopAllowed, pageSize = 100)

        shopsInteractor.observeShopsWithDefaults(city = city, pending = isPendingShopAllowed)
            .onCompletion { theException ->
                selectedShop.setValueOnAnyThread(null)
            }
            .collectLatest {
                shops.setValueOnAnyThread(it)
            }
    }

}
