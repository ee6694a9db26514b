package ua.com.wl.presentation.screens.referral.invite

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import kotlin.coroutines.coroutineContext
import app.domain.repository.ProfileRepository
import app.prefs.warnschedule.BusinessInfoPrefs
import app.profile2.Profile
import shared.app.core.util.extensions.ioViewModelContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class InviteFragmentVM(application: Application, private val consumerInteractor: ProfileRepository) : StatelessFragmentViewModel(application) {

    val profile: LiveData<Profile?> = consumerInteractor.observeProfile().asLiveData(ioViewModelContext())

    suspend fun fetchProfile(): Profile? {
        return consumerInteractor.getProfileInfo().getOrNull()
    }

    val businessInfo: LiveData<BusinessInfoPrefs?> = liveData(ioViewModelContext()) {
        // Settings are observed only once status yields; each emitSource drops the previous
        // source, so one settings stream feeds businessInfo.
        consumerInteractor.getStatus().suspendOnEach {
            // Collecting in the builder's own context stops this stream when the builder block is
            // cancelled.
            emitSource(consumerInteractor.observeSettings().asLiveData(context = coroutineContext))
        }
    }

}
