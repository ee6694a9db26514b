/*
 * The view model of one charity project. It loads the project on creation. donate posts an amount
 * and, on success, refreshes the bonus balance and reloads the project so the shown sums update.
 * Both results go out through LiveData that only this class writes, by casting its read-only
 * fields to MutableLiveData.
 */
package ua.com.wl.presentation.screens.social_project.social_project_detail

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.errorMessage
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.launch
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.core.di.dagger.factories.assisted.ExtraAssistedStatelessViewModelFactory
import ua.com.wl.dlp.data.api.requests.social_project.DonateRequest
import ua.com.wl.dlp.data.api.responses.social_project.BaseSocialProjectResponse
import ua.com.wl.dlp.domain.interactors.AuthInteractor
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor
import ua.com.wl.dlp.domain.interactors.SocialProjectInteractor
import ua.com.wl.dlp.domain.Result

/**
 * One charity project (charity_id) and donations to it from the bonus balance.
 */
class SocialProjectDetailFragmentVM(
    extras: Bundle?,
    application: Application,
    private val authInteractor: AuthInteractor,
    private val consumerInteractor: ConsumerInteractor,
    private val socialProjectInteractor: SocialProjectInteractor
) : StatelessFragmentViewModel(application) {

    @AssistedFactory
    interface Factory : ExtraAssistedStatelessViewModelFactory<SocialProjectDetailFragmentVM>

    /**
     * Read once from the assisted extras; when there is no bundle, the id is 0.
     */
    val charityId: Long = extras?.getLong("charity_id") ?: 0L

    val project: LiveData<BaseSocialProjectResponse?> = MutableLiveData()

    /** The text of the last failed donation (SocialProjectDonateException.getLocalizedMessage), or null. */
    val donateError: LiveData<String?> = MutableLiveData()

    init {
        load()
    }

    /**
     * Any result that is not a BaseSocialProjectResponse, including null, sets project to null,
     * which hides the name and sums on screen. Each call replaces the previous value.
     */
    fun load() {
        viewModelScope.launch {
            (project as MutableLiveData).value =
                (socialProjectInteractor.getSocialProject(charityId) as? Result<*>)?.getOrNull() as? BaseSocialProjectResponse
        }
    }

    fun donate(amount: Long) {
        viewModelScope.launch {
            (socialProjectInteractor.donateToProject(charityId, DonateRequest(amount)) as Result<*>)
                .suspendOnSuccess {
                    (donateError as MutableLiveData).value = null
                    // A success first clears any earlier error. The balance refresh and the reload
                    // then run one after the other in this same coroutine.
                    consumerInteractor.refreshBalance()
                    load()
                }
                .onFailure { (donateError as MutableLiveData).value = errorMessage(getApplication(), it) }
        }
    }
}
