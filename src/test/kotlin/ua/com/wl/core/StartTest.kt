/*
 * setUp gives each test a new WorkManager delegate and a MediaPlayer info provider; tearDown
 * drains the main looper and clears the delegate even when draining throws. The test clears the
 * stored session, builds AuthActivity, checks that its nav host shows the splash destination, then
 * advances the paused looper in 200 ms steps until the splash records a started activity. The
 * limit is 50 steps, ten seconds of looper time, before the assertion on OnboardingActivity runs.
 */
package ua.com.wl.core

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ua.wl.lviv_croissants.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.com.wl.presentation.screens.auth.splash.SplashFragment
import ua.com.wl.presentation.screens.onboarding.OnboardingActivity

/**
 * The start: App builds its component and AuthActivity opens its splash, which goes on to the
 * onboarding of a signed-out user (the signed-in start is SignedInJobs.withMain).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // WorkManager keeps its first instance for the whole JVM; this test's App gets its own, as
        // App.onCreate gives it in a new process.
        val configuration = app.workManagerConfiguration
        // WorkManagerTaskExecutor wraps the configuration's own executor, so this instance runs
        // work where the app's configuration says.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        // Robolectric's MediaPlayer plays a source only once it is told about it (the balance sound).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    @After
    fun tearDown() {
        try {
            // Runs leftover main-thread tasks so they do not leak into the next test.
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            // Each test builds a new App, whose onCreate initializes WorkManager again.
            WorkManagerImpl.setDelegate(null)
        }
    }

    @Test
    fun signedOutStartShowsTheSplashThenTheOnboarding() {
        // the session store lives as long as the JVM, as for the app's process: sign out first
        runBlocking { AuthDataStore(ApplicationProvider.getApplicationContext()).clearDataStore() }
        Robolectric.buildActivity(AuthActivity::class.java).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            // The NavHostFragment is found by its container id; its navController tells the
            // current destination.
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            assertEquals(R.id.splashFragment, host.navController.currentDestination?.id)
            // The primary navigation fragment is the destination being shown, which must be the
            // splash.
            assertTrue(host.childFragmentManager.primaryNavigationFragment is SplashFragment)

            // with no session the splash goes on to the onboarding, whose pages lead to sign-in
            var next: Intent? = null
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                // A real pause lets work on real background threads post back to the main looper,
                // which idleFor alone does not wait for.
                Thread.sleep(20)
                // Reading consumes the recorded intent, so the loop stops at the first one.
                next = shadowOf(controller.get()).nextStartedActivity
                if (next != null) break
            }
            // If no activity was started within the ten seconds, next is null and the comparison
            // fails.
            assertEquals(OnboardingActivity::class.java.name, next?.component?.className)
        }
    }
}
