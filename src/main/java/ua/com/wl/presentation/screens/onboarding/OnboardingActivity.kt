/*
 * Hosts the onboarding pages inside the auth navigation graph and asks for the notifications
 * permission when a page calls enableNotifications. onCreate must run before anything navigates,
 * because it sets navController, which the permission callback then uses to move on to the
 * authentication destination. Dagger injects androidInjector, and the activity hands it out
 * through androidInjector() so its fragments can be injected.
 */
package ua.com.wl.presentation.screens.onboarding

import android.Manifest
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.di.lifecycle.AutoInject
import app.ui.base2.BaseActivity
import com.ua.wl.lviv_croissants.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Hosts the auth navigation graph from its onboarding pages on, so the last page leads straight to
 * the phone screen; asks for the notifications permission the last page offers.
 */
@AutoInject
class OnboardingActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * This is assigned in onCreate, and reading it before then throws because it is lateinit.
     */
    lateinit var navController: NavController

    /**
     * Whatever the answer, onboarding is over once the user has answered.
     */
    private val notificationsPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            navController.navigate(R.id.authentication)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // The graph is inflated here so its start destination can be replaced before it is set,
        // making the onboarding page the first screen shown.
        navController.graph = navController.navInflater.inflate(R.navigation.nav_graph_auth).apply {
            setStartDestination(R.id.onboardingFragment)
        }
    }

    /**
     * Both a grant and a denial end in the launcher callback, so onboarding moves on either way.
     */
    fun enableNotifications() {
        notificationsPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
