/*
 * Backs a personal-info dialog by holding the name, gender and birth date as LiveData. It fills
 * them from the loaded profile and from events posted to uiEvents, then sends them back as a
 * profile update. onCreate must run first, since it starts both the event collector and the
 * initial load. updateProfile then reads the current LiveData values, builds the request off the
 * calling context and reports progress and outcome through uiState.
 */
package ua.com.wl.presentation.screens.personal_info

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.dialog.StatelessDialogFragmentViewModel
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import ua.com.wl.core.extensions.setDefault
import ua.com.wl.core.extensions.setError
import ua.com.wl.core.extensions.setIdle
import ua.com.wl.core.extensions.setLoading
import ua.com.wl.core.extensions.setSuccess
import ua.com.wl.dlp.data.api.requests.consumer.profile.buildProfileRequest
import ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile.GenderEnum
import app.profile2.Profile
import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor
import ua.com.wl.presentation.screens.UiEvent
import ua.com.wl.presentation.screens.UiState
import ua.com.wl.utils.NameWrapper
import ua.com.wl.dlp.core.extensions.ioDispatcher

class PersonalInfoDialogVM(
    application: Application,
    val consumerInteractor: ConsumerInteractor
    ) : StatelessDialogFragmentViewModel(application) {

    /**
     * Being a StateFlow, it keeps only the latest event and skips one equal to the current value,
     * so posting the same SetName twice in a row reaches the collector once.
     */
    val uiEvents = MutableStateFlow<UiEvent>(UiEvent.NONE)
    val uiState = MutableStateFlow<UiState<Any>>(UiState.NONE)

    val name = MutableLiveData<String>()
    val gender = MutableLiveData<Gender>()
    val birthDate = MutableLiveData<String>()

    override fun onCreate(owner: LifecycleOwner) {
        viewModelScope.launch{
            // Runs for as long as viewModelScope lives; events of any other type fall through with
            // no effect.
            uiEvents.collect {
                when (it) {
                    is PersonalInfoUiEvent.SetName -> {
                        name.setValueOnAnyThread(it.name)
                    }
                    is PersonalInfoUiEvent.SetGender -> {
                        gender.setValueOnAnyThread(it.gender)
                    }
                    is PersonalInfoUiEvent.SetBirthDate -> {
                        birthDate.setValueOnAnyThread(it.birthDate)
                    }
                    else -> {}
                }
            }
        }
        viewModelScope.launch {
            // Whichever of this load and a user event lands last decides the shown value, so a
            // slow load can overwrite edits already made; a null profile leaves the fields
            // unchanged.
            consumerInteractor.getProfile().onSuccess { profile ->
                profile?.let {
                    name.setValueOnAnyThread(it.fullName)
                    gender.setValueOnAnyThread(it.gender)
                    birthDate.setValueOnAnyThread(it.birthDate)
                }
            }
        }
    }

    /**
     * Must be called from a coroutine; the name, gender and birth date sent are whatever the
     * LiveData hold at the moment of the call.
     */
    suspend fun updateProfile() {
        uiState.setLoading()
        // Name parsing and the update request run on ioDispatcher; the resulting state changes are
        // applied back in the caller's context.
        val profileR = withContext(ioDispatcher) {
            // The entered full name is split by spaces into up to three parts
            name.value?.trim()
                ?.trim()
                ?.split(" ")
                ?.filter { it.isNotEmpty() }
                .orEmpty()
                .let { list ->
                    when (list.size) {
                        // With "A B C", the middle word becomes the family name and the last the
                        // patronymic. With "A B", only a first name and a patronymic are set. Four
                        // or more words, like an empty or null field, fall to an empty
                        // NameWrapper.
                        1 -> NameWrapper(
                            firstName = list[0]
                        )
                        2 -> NameWrapper(
                            firstName = list[0],
                            patronymic = list[1]
                        )
                        3 -> NameWrapper(
                            firstName = list[0],
                            familyName = list[1],
                            patronymic = list[2]
                        )
                        else -> NameWrapper()
                    }
                }
                .let { wrapper ->
                    buildProfileRequest {
                        firstName = wrapper.firstName
                        patronymic = wrapper.patronymic
                        familyName = wrapper.familyName
                        // Maps by constant name, so a Gender without a same-named GenderEnum
                        // constant makes valueOf throw inside this withContext block; a null
                        // gender is sent as null.
                        this.gender = this@PersonalInfoDialogVM.gender.value?.let { GenderEnum.valueOf(it.name) }
                        this.birthDate = this@PersonalInfoDialogVM.birthDate.value
                    }.let {
                        consumerInteractor.updateProfile(it)
                    }
                }
        }
        // The loading callbacks bracket the result handlers: loading is cleared first, and the
        // state is reset to none after success or error is set.
        profileR
            .onCompletion {
                uiState.setIdle()
            }
            .onSuccess {
                uiState.setSuccess(null)
            }
            .onFailure { error ->
                uiState.setError(error)
            }
            .onCompletion {
                uiState.setDefault()
            }
    }

    suspend fun fetchProfile() : Profile? {
        // Unlike the load in onCreate, hands the profile straight to the caller and rethrows a
        // failed load instead of ignoring it.
        return consumerInteractor.getProfile().getOrThrow()
    }
}
