/*
 * Redeems an invite code entered in a referral dialog and reports progress through
 * activationResult. The code is taken from inviteCode, trimmed, built into an InviteRequest and
 * sent to the profile repository on the IO dispatcher, and the returned Result then drives the
 * state changes.
 */
package ua.com.wl.presentation.screens.referral

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import ua.com.wl.dlp.core.extensions.ioDispatcher
import app.domain.repository.ProfileRepository
import app.promotion.state.ResultState
import app.request.invite.InviteRequest
import app.ui.ext.emptyOnLast
import app.ui.ext.failure
import app.ui.ext.idle
import ua.com.wl.core.extensions.lifecycle.requireValue
import app.ui.ext.setLoadingState
import app.ui.ext.success
import ua.com.wl.archetype.mvvm.view.fragment.dialog.StatelessDialogFragmentViewModel
import ua.com.wl.dlp.domain.Result

internal class ReferralDialogVM(application: Application, private val consumerInteractor: ProfileRepository) : StatelessDialogFragmentViewModel(application) {

    val inviteCode = MutableLiveData<String>()
    val activationResult = MutableStateFlow<ResultState<Unit>>(ResultState.Initial.INSTANCE as ResultState<Unit>)

    suspend fun activateInviteCode() {
        // Loading is set before the thread switch, so observers see it while the request runs.
        activationResult.setLoadingState()
        withContext(ioDispatcher) {
            // Trimming turns " ABC " into "ABC"; inviteCode must already hold a value.
            consumerInteractor.redeemInviteCode(InviteRequest.Builder().inviteCode(inviteCode.requireValue().trim()).build())
        }
                .onCompletion { activationResult.idle() }
                .onSuccess { activationResult.success() }
                .onFailure { activationResult.failure(it) }
                .onCompletion { activationResult.emptyOnLast() }
    }
}
