package ua.com.wl.presentation.screens.other

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sdk.core.common.presentation.viewmodel.ioViewModelContext
import app.rank2.Rank
import app.profile2.Profile
import app.prefs.warnschedule.BusinessInfoStore
import app.prefs.warnschedule.BusinessInfoPrefs
import app.domain.repository.AuthRepository
import app.domain.repository.ProfileRepository
import app.diff.CoroutineDispatchers
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

internal class OtherFragmentVM(
	application: Application,
	val authInteractor: AuthRepository,
	private val consumerInteractor: ProfileRepository,
	private val businessDataStore: BusinessInfoStore
) : StatelessFragmentViewModel(application) {

	/**
	 * Each flow is collected on the IO context and only while the LiveData has an active observer,
	 * so nothing is read when the screen is hidden.
	 */
	val qrCode: LiveData<Rank?> = consumerInteractor.observeStatuses()
		.asLiveData(ioViewModelContext)

	val consumer: LiveData<Profile?> = consumerInteractor.observeProfile()
		.asLiveData(ioViewModelContext)

	val businessInfo: LiveData<BusinessInfoPrefs?> = businessDataStore.getData()
		.asLiveData(ioViewModelContext)


	/**
	 * The two requests run in separate coroutines, so a failure or delay in one does not hold back
	 * the other. Their results are not returned here; the screen sees them only through the
	 * observed flows above.
	 */
	override fun loadData() {
		viewModelScope.launch {
			withContext(CoroutineDispatchers.dispatcher) {
				consumerInteractor.getSettings()
			}
		}
		viewModelScope.launch {
			withContext(CoroutineDispatchers.dispatcher) {
				consumerInteractor.getStatus()
			}

		}
	}

	/**
	 * Returns null when the profile details request fails, instead of throwing.
	 */
	suspend fun fetchRank(): Rank? {
		return consumerInteractor.getProfileDetails().getOrNull()
	}
}
