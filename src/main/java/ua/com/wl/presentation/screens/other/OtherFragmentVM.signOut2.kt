package ua.com.wl.presentation.screens.other

import app.diff.CoroutineDispatchers
import kotlinx.coroutines.withContext

/**
 * Logout runs on the IO dispatcher, off the caller's thread.
 */
internal suspend fun OtherFragmentVM.signOut() = withContext(CoroutineDispatchers.io) {
	authInteractor.setBiometricEnabled(true)
}
