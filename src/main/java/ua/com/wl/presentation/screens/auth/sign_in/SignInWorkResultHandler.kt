/*
 * Suspends while fetching the profile through the sign-in view model, then routes the user. An
 * existing profile with a non-empty full name finishes the host activity and starts MainActivity.
 * Any other outcome navigates from the sign-in destination to personal info.
 */
package ua.com.wl.presentation.screens.auth.sign_in

import android.content.Intent
import android.os.Bundle
import app.auth.signin.SignInWorkObserver
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.screens.main.MainActivity

internal suspend fun handleWorkResult(observer: SignInWorkObserver<*>) = with(observer) {
    val profile = (fragment.viewModel as SignInFragmentVM?)?.fetchProfile()

    // Null also covers a missing view model, because the safe call yields null.
    if (profile == null) {
        fragment.findNavControllerForDestination(R.id.signInFragment)
            ?.navigate(R.id.personal_info, Bundle())
    } else if (profile.fullName().isNotEmpty()) {
        /* Go to main */
        fragment.activity?.finish()

        fragment.startActivity(
            Intent(fragment.activity, MainActivity::class.java)
        )
    } else {
        /* Go to personal info */
        fragment.findNavControllerForDestination(R.id.signInFragment)
            ?.navigate(R.id.personal_info, Bundle())
    }
}
