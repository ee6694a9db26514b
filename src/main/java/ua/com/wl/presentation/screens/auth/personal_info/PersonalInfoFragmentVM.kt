/*
 * The view model for a personal-info screen loads the stored profile into LiveData fields,
 * overwrites those fields from UI events, and saves them back as a profile request. On ON_CREATE,
 * applyInitialData fills fullName, gender and birthDate from getProfileInfo, and collectUiEvents
 * keeps updating them from uiEvents. updateProfile reads the fields, splits the full name into
 * parts, sends the request and reports progress through loadingState.
 */
package ua.com.wl.presentation.screens.auth.personal_info

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.auth.sms.event.PersonalInfoEvent
import app.coroutines.profileRequest
import app.diff.CoroutineDispatchers
import app.diff.PersonName
import app.domain.repository.ProfileRepository
import app.promotion.state.LoadEvent
import app.promotion.state.ResultState
import app.ui.ext.emptyOnLast
import app.ui.ext.failure
import app.ui.ext.success
import app.ui.ext.idle
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import app.ui.ext.setLoadingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile.GenderEnum

class PersonalInfoFragmentVM constructor(
    application: Application,
    // interactors
    val consumerInteractor: ProfileRepository,
) : StatelessFragmentViewModel(application) {

    // ui-state
    val uiEvents = MutableStateFlow<LoadEvent>(LoadEvent.Idle.INSTANCE)
    /**
     * Starts at Initial; updateProfile sets it to loading, then the handlers chained on the save
     * result set success or failure.
     */
    val loadingState = MutableStateFlow<ResultState<Unit>>(ResultState.Initial.INSTANCE as ResultState<Unit>)

    val fullName: MutableLiveData<String> = MutableLiveData()
    /**
     * Only read in updateProfile, where a null or empty value falls back to the family name taken
     * from fullName.
     */
    val familyName: MutableLiveData<String?> = MutableLiveData()
    val gender: MutableLiveData<GenderEnum?> = MutableLiveData()
    val birthDate: MutableLiveData<String?> = MutableLiveData()

    // publics
    suspend fun updateProfile() {
        loadingState.setLoadingState()
        withContext(CoroutineDispatchers.io) {
            val trimmedName = fullName.value?.trim()
            // Empty parts from runs of spaces are dropped, so e.g. "Ann  Lee" gives two parts.
            val parts = trimmedName?.trim()?.split(" ")?.filter { it.isNotEmpty() }

            // split the full name into its parts by word count
            val names = if (parts == null) {
                PersonName()
            } else when (parts.size) {
                1 -> PersonName(parts[0], null, null)
                2 -> PersonName(parts[0], null, parts[1])
                3 -> PersonName(parts[0], parts[1], parts[2])
                else -> PersonName()
            }

            // set values
            val request = profileRequest {
                firstName { names.firstName }
                patronymic { names.patronymic }
                // A non-empty familyName field takes precedence over the last word of the full
                // name.
                familyName(
                    if (this@PersonalInfoFragmentVM.familyName.value.isNullOrEmpty()) {
                        { names.familyName }
                    } else {
                        { this@PersonalInfoFragmentVM.familyName.value }
                    }
                )
                gender { this@PersonalInfoFragmentVM.gender.value }
                birthDate { this@PersonalInfoFragmentVM.birthDate.value }
            }
            // Runs on the io dispatcher, and its result is what the onSuccess and onFailure
            // handlers below act on.
            consumerInteractor.saveProfile(request)
        }
            .onCompletion { loadingState.idle() }
            .onSuccess { loadingState.success() }
            .onFailure { loadingState.failure(it) }
            .onCompletion { loadingState.emptyOnLast() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun applyInitialData() {
        viewModelScope.launch {
            consumerInteractor.getProfileInfo()
                .onSuccess { info ->
                    if (info != null) {
                        fullName.setValueOnAnyThread(info.fullName())
                        // The mapping goes by constant name, so each source name must exist in
                        // GenderEnum or valueOf throws.
                        gender.setValueOnAnyThread(info.gender?.let { GenderEnum.valueOf(it.name) })
                        birthDate.setValueOnAnyThread(info.birthDate)
                    }
                }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun collectUiEvents() {
        viewModelScope.launch {
            // Events that match none of the three branches, such as the initial Idle, change
            // nothing.
            uiEvents.collect { event ->
                when (event) {
                    is PersonalInfoEvent.Name -> fullName.setValueOnAnyThread(event.name)
                    is PersonalInfoEvent.Gender -> gender.setValueOnAnyThread(event.gender)
                    is PersonalInfoEvent.BirthDate -> birthDate.setValueOnAnyThread(event.birthDate)
                }
            }
        }
    }
}
