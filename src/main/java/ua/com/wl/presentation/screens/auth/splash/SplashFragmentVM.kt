package ua.com.wl.presentation.screens.auth.splash

import android.app.Application
import app.diff.CoroutineDispatchers
import app.domain.repository.AuthRepository
import app.domain.repository.ProfileRepository
import app.profile2.Profile
import app.promotion.state.ResultState
import app.shop.warn.TokenStore
import app.ui.ext.emptyOnLast
import app.ui.ext.failure
import app.ui.ext.success
import app.ui.ext.idle
import app.ui.ext.setLoadingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.dlp.data.api.request.AuthTokenRequest
import ua.com.wl.dlp.data.store.AuthDataStore

class SplashFragmentVM(
    application: Application,
    private val authDataStore: AuthDataStore,
    private val authInteractor: AuthRepository,
    val consumerInteractor: ProfileRepository
) : StatelessFragmentViewModel(application) {

    val state = MutableStateFlow<ResultState<Unit>>(ResultState.Initial.INSTANCE as ResultState<Unit>)

    /**
     * Left null, the token exchange above never runs and a missing token only clears the state.
     */
    var session: TokenStore? = null

    suspend fun fetchProfile(): Profile? {
        return consumerInteractor.getProfileInfo().getOrNull()
    }

    suspend fun authentication() {
        val token = authDataStore.getAuthToken()

        // With no stored token the account check is skipped and the method returns without
        // entering the loading state.
        if (token.isNullOrEmpty()) {
            if (session?.hasToken() == true) {
                // A null session or token falls back to an empty string, which is still sent as the
                // request token.
                val v1token = session?.getToken() ?: ""
                val result = withContext(CoroutineDispatchers.io) {
                    authInteractor.migrateAuthToken(AuthTokenRequest(v1token))
                }
                result
                    .onSuccess {
                        // The old token is cleared only after the exchange succeeds, so a failed
                        // attempt leaves it for the next launch.
                        session?.clearToken()
                        state.success()
                    }
                    .onFailure {
                        state.failure()
                    }
            } else {
                state.failure()
            }
            return
        }
        state.setLoadingState()

        withContext(CoroutineDispatchers.io) {
            authInteractor.verifyToken()
        }
            .onCompletion { state.idle() }
            .onSuccess { state.success() }
            .suspendOnFailure {
                // A token rejected as invalid or expired gets one retry through renewTokens instead of
                // being shown as a failure; any other message goes straight to the failure state.
                when (it.message) {
                    "ERROR_JWT_INVALID", "ERROR_JWT_EXPIRED" -> {
                        state.setLoadingState()
                        withContext(CoroutineDispatchers.io) {
                            authInteractor.renewTokens()
                                .onCompletion { state.idle() }
                                .onSuccess { state.success() }
                                .onFailure { error -> state.failure(error) }
                        }
                    }
                    else -> {
                        state.failure(it)
                    }
                }
            }
            .onCompletion { state.emptyOnLast() }
    }
}
