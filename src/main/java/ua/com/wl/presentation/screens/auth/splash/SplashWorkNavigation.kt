/*
 * Chooses where to go after the splash screen. With no fetched profile, or a profile whose full
 * name is empty, it opens personal info. Otherwise it finishes the task's activities and starts
 * MainActivity. navigate suspends while the profile is fetched, so it must run in a coroutine.
 */
package ua.com.wl.presentation.screens.auth.splash

import android.content.Intent
import android.os.Bundle
import app.auth.splash.SplashWorkObserver
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.screens.main.MainActivity

class SplashWorkNavigation(private val observer: SplashWorkObserver<*>) {

    suspend fun navigate() {
        observer.fragment.apply {
            val profile = (viewModel as? SplashFragmentVM)?.fetchProfile()
            if (profile == null) {
                findNavControllerForDestination(R.id.splashFragment)?.navigate(
                    R.id.personal_info, Bundle()
                )
            } else {
                if (profile.fullName().isNotEmpty()) {
                    activity?.finishAffinity()
                    // Extras from the current activity's intent are copied onto the new intent
                    // when they are present.
                    val bundle = activity?.intent?.extras
                    val intent = Intent(activity, MainActivity::class.java)
                    if (bundle != null) intent.putExtras(bundle)
                    startActivity(intent)
                } else {
                    findNavControllerForDestination(R.id.splashFragment)?.navigate(
                        R.id.personal_info, Bundle()
                    )
                }
            }
        }
    }
}
