package ua.com.wl.presentation.screens.other

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.ext.ioViewModelContext
import ua.com.wl.dlp.data.db.entities.consumer.rank.Rank
import ua.com.wl.dlp.data.db.entities.consumer.profile.Profile
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import ua.com.wl.dlp.domain.interactors.AuthInteractor
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor
import ua.com.wl.dlp.domain.interactors.ShopsInteractor
import ua.com.wl.data.properties.Configurator
import app.diff.CoroutineDispatchers
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class OtherFragmentVM(
	application: Application,
	val authInteractor: AuthInteractor,
	private val consumerInteractor: ConsumerInteractor,
	shopsInteractor: ShopsInteractor,
	private val businessDataStore: BusinessDataStore,
	val appConfig: Configurator
) : StatelessFragmentViewModel(application) {

	/**
	 * Each flow is collected on the IO context and only while the LiveData has an active observer,
	 * so nothing is read when the screen is hidden.
	 */
	val qrCode: LiveData<Rank?> = consumerInteractor.observeStatuses()
		.asLiveData(ioViewModelContext())

	val profile: LiveData<Profile?> = consumerInteractor.observeProfile()
		.asLiveData(ioViewModelContext())

	/**
	 * A guest who entered without registering has no stored profile.
	 */
	val isUnregistered: LiveData<Boolean> = profile.map { it == null }

	val businessInfo: LiveData<BusinessInfoPrefs?> = businessDataStore.getBusinessInfoFlow()
		.asLiveData(ioViewModelContext())

	val city = shopsInteractor.observeCurrentCity()
		.asLiveData(ioViewModelContext())


	/**
	 * The two requests run in separate coroutines, so a failure or delay in one does not hold back
	 * the other. Their results are not returned here; the screen sees them only through the
	 * observed flows above.
	 */
	override fun loadData() {
		viewModelScope.launch {
			withContext(CoroutineDispatchers.dispatcher) {
				consumerInteractor.loadProfile()
			}
		}
		viewModelScope.launch {
			withContext(CoroutineDispatchers.dispatcher) {
				consumerInteractor.loadBusinessInfo()
			}

		}
	}

	/**
	 * Returns null when the profile details request fails, instead of throwing.
	 */
	suspend fun fetchRank(): Rank? {
		return consumerInteractor.fetchCurrentRank().getOrNull()
	}
}
