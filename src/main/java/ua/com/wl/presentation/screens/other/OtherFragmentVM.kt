/*
 * Backs the "other" screen. It turns the repositories' profile, rank, business-info and
 * native-city flows into LiveData, each collected in the IO view-model context, and derives guest
 * status from the profile. When the view is created, it starts two refresh calls and ignores what
 * they return, so the screen sees new data only if the observed flows emit it. Rank can also be
 * fetched once on demand, and sign-out is passed on to the auth repository.
 */
package ua.com.wl.presentation.screens.other

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.ext.ioViewModelContext
import app.rank2.Rank
import app.profile2.Profile
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import app.domain.repository.AuthRepository
import app.domain.repository.ProfileRepository
import app.data.repository.CitiesRepository
import ua.com.wl.data.properties.Configurator
import app.diff.CoroutineDispatchers
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class OtherFragmentVM(
	application: Application,
	val authInteractor: AuthRepository,
	private val consumerInteractor: ProfileRepository,
	shopsInteractor: CitiesRepository,
	private val businessDataStore: BusinessDataStore,
	val appConfig: Configurator
) : StatelessFragmentViewModel(application) {

	val rank: LiveData<Rank?> = consumerInteractor.observeCurrentRank()
		.asLiveData(ioViewModelContext())

	val profile: LiveData<Profile?> = consumerInteractor.observeProfile()
		.asLiveData(ioViewModelContext())

	/**
	 * A guest who entered without registering has no stored profile.
	 */
	val isUnregistered: LiveData<Boolean> = profile.map { it == null }

	val businessInfo: LiveData<BusinessInfoPrefs?> = businessDataStore.getBusinessInfoFlow()
		.asLiveData(ioViewModelContext())

	val city = shopsInteractor.observeNativeCity()
		.asLiveData(ioViewModelContext())


	/**
	 * Each refresh runs in its own coroutine, so a slow profile refresh never delays the
	 * business-info request. Both coroutines end when viewModelScope is cancelled.
	 */
	override fun onViewCreated() {
		viewModelScope.launch {
			withContext(CoroutineDispatchers.dispatcher) {
				consumerInteractor.refreshProfile()
			}
		}
		viewModelScope.launch {
			withContext(CoroutineDispatchers.dispatcher) {
				// The returned value is discarded here, and the screen reads business info only
				// from businessInfo.
				consumerInteractor.getBusinessInfo()
			}

		}
	}

	/**
	 * Unlike the rank LiveData, this makes a single call, and getOrNull turns a failed result into
	 * null.
	 */
	suspend fun fetchRank(): Rank? {
		return consumerInteractor.getCurrentRank().getOrNull()
	}

	/**
	 * Logout runs on the IO dispatcher, off the caller's thread.
	 */
	suspend fun signOut() = withContext(CoroutineDispatchers.io) {
		authInteractor.logOut(true)
	}
}
