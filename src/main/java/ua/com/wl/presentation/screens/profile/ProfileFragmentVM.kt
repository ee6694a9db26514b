/*
 * Backs the profile screen: it exposes the observed profile as LiveData, refreshes cities and the
 * profile when the lifecycle owner is created, and saves edits. Saving goes through the state
 * flow: loading is set first, the repository call runs on a background dispatcher, and the result
 * then drives idle, success with an optional reward message, or failure, followed by emptyOnLast.
 * Sign-out and the one-shot city and profile lookups are suspend functions, so callers need a
 * coroutine.
 */
package ua.com.wl.presentation.screens.profile

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.diff.CoroutineDispatchers
import app.profile2.Profile
import app.data.db.model.shop.City
import app.request.profile.ProfileRequest
import app.domain.repository.AuthRepository
import app.domain.repository.ProfileRepository
import app.data.repository.CitiesRepository
import app.promotion.state.ResultState
import app.ui.profile.ProfileOperation
import app.ui.ext.emptyOnLast
import app.ui.ext.failure
import app.ui.ext.idle
import app.ui.ext.ioViewModelContext
import app.ui.ext.setLoadingState
import app.ui.ext.success
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.OperationTypeEnum

class ProfileFragmentVM(
        application: Application,
        val shopsInteractor: CitiesRepository,
        val consumerInteractor: ProfileRepository,
        val authInteractor: AuthRepository
) : StatelessFragmentViewModel(application) {

    val profile = consumerInteractor.observeProfile()
            .asLiveData(ioViewModelContext())

    /**
     * Starts at the shared Initial instance, cast to this flow's type parameter.
     */
    val state = MutableStateFlow<ResultState<ProfileOperation>>(ResultState.Initial.INSTANCE as ResultState<ProfileOperation>)

    /**
     * Runs only if this view model is added as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchData() {
        viewModelScope.launch(CoroutineDispatchers.dispatcher) {
            // Both calls run in one coroutine, so the profile refresh starts only after the city
            // fetch returns.
            shopsInteractor.fetchCitiesPage(1, 128)
            consumerInteractor.refreshProfile()
        }
    }

    /**
     * getOrNull turns a failed result into null, so callers cannot tell failure from an empty
     * result.
     */
    suspend fun fetchCities(): List<City>? = shopsInteractor.fetchAllCities().getOrNull()

    suspend fun fetchProfile(): Profile? = consumerInteractor.getProfileInfo().getOrNull()

    suspend fun signOut() = withContext(CoroutineDispatchers.dispatcher) { authInteractor.logOut(true) }

    fun updateProfile(request: ProfileRequest) {
        // Launched in viewModelScope, so the save is cancelled if the view model is cleared.
        viewModelScope.launch { sendProfile(request) }
    }

    private suspend fun sendProfile(request: ProfileRequest) {
        state.setLoadingState()
        val result = withContext(CoroutineDispatchers.dispatcher) { consumerInteractor.saveProfile(request) }
        // In this chain idle is registered first and emptyOnLast last, around the success and
        // failure handlers.
        result.onCompletion { state.idle() }
                .onSuccess {
                    if (it != null) {
                        // Reports the reward of the first balance change that belongs to a filled profile field
                        var message: String? = null
                        // Only the first matching change yields a message, because the loop breaks
                        // once one is set. Changes [other, gender, email] give the gender message.
                        // If none match, no success is sent from this branch.
                        for (transaction in it.getBalanceChanges()) {
                            if (transaction.getOperationType() == OperationTypeEnum.PROVIDE_PERSONAL_FIRST_NAME)
                                // The change's resulting value fills the placeholder in the string
                                // resource.
                                message = String.format(getString(R.string.profile_text_rewarded_first_name), transaction.getResultingValue())
                            if (transaction.getOperationType() == OperationTypeEnum.PROVIDE_PERSONAL_FAMILY_NAME)
                                message = String.format(getString(R.string.profile_text_rewarded_family_name), transaction.getResultingValue())
                            if (transaction.getOperationType() == OperationTypeEnum.PROVIDE_PERSONAL_GENDER)
                                message = String.format(getString(R.string.profile_text_rewarded_gender), transaction.getResultingValue())
                            if (transaction.getOperationType() == OperationTypeEnum.PROVIDE_PERSONAL_EMAIL)
                                message = String.format(getString(R.string.profile_text_rewarded_email), transaction.getResultingValue())
                            if (transaction.getOperationType() == OperationTypeEnum.PROVIDE_PERSONAL_BIRTH_DATE)
                                message = String.format(getString(R.string.profile_text_rewarded_birth_date), transaction.getResultingValue())
                            if (message != null) {
                                state.success(ProfileOperation.MessageOperation(message))
                                break
                            }
                        }
                    } else {
                        // A null body still counts as success, with no message.
                        state.success()
                    }
                }
                .onFailure { state.failure(it) }
                .onCompletion { state.emptyOnLast() }
    }
}
