package ua.com.wl.presentation.screens.other

/**
 * Logout runs inside loadWithDefaults rather than directly in a coroutine.
 */
internal suspend fun OtherFragmentVM.signOut() = loadWithDefaults {
	authInteractor.logout()
}
