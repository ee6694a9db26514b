/*
 * Runs the home flow for a consumer whose agreed policy version is 0.9, which brings up the
 * conditions screen instead of home. From there the test opens the policy page and checks that the
 * bottom navigation is hidden. It recreates the activity on that page, idles the main looper for
 * six seconds and goes Back to the conditions. It then taps the accept button. It finishes by
 * checking that the profile holds 1.0 and that home stays current once every queued message has
 * run.
 */
package ua.com.wl.presentation.screens.privacy_policy

import android.os.Looper
import android.view.View
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.view.isVisible
import com.ua.wl.lviv_croissants.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.com.wl.presentation.screens.SignedInJobs
import ua.com.wl.presentation.screens.home.HomeFragment

/**
 * The stand-in's business has conditions of use 1.0: a consumer who agreed to an older version
 * gets them on the home screen and accepts them.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyJobsTest : SignedInJobs() {

    @Test
    fun updatedConditionsShowOnHomeAndAcceptingThemIsSaved() {
        val tokens = newConsumer("+380507770281")
        // The PUT lowers the saved version below the current 1.0 before the activity starts, so
        // the conditions are due at launch. Without it the consumer would land straight on home.
        post("api/mobile/v2/consumer/profile/", """{"agreed_policy_version":"0.9"}""", "PUT", tokens.get("token").asString)
        withMain(tokens) { controller ->
            waitFor { current(controller) as? UpdatePrivacyPolicyFragment }
            // the policy page, the link's destination, has no tabs: Back to the conditions is the only way on
            host(controller).navController.navigate(R.id.privacyPolicy)
            waitFor { current(controller) as? PrivacyPolicyFragment }
            assertFalse(controller.get().findViewById<View>(R.id.navigation_coordinator)!!.isVisible)
            // a turn of the phone on the policy page: home, recreated under it, does not open the conditions again
            controller.recreate()
            // The wait must find the policy page again after recreation, not the conditions screen
            // re-opened on top of it.
            waitFor { current(controller) as? PrivacyPolicyFragment }
            // read a while: home's profile, not observed, keeps the version it last had
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            // Back from the recreated policy page has to land on the conditions, which shows they
            // survived recreation in the back stack.
            controller.get().onBackPressedDispatcher.onBackPressed()
            waitFor { current(controller) as? UpdatePrivacyPolicyFragment }
            val accept = controller.get().getString(R.string.FAMILIARIZED_WITH)
            // The accept button is a Compose node. The block yields null until at least one node
            // with its text exists, so scrolling and clicking only happen once it is composed.
            waitFor { compose.onAllNodes(hasText(accept)).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
            compose.onNodeWithText(accept).performScrollTo().performClick()

            // Home counts as arrived only when its view model holds the profile, business info and
            // shop. The later checks then run after home has loaded again.
            val home = waitFor { (current(controller) as? HomeFragment)?.takeIf { it.viewModel?.run { profile.value != null && businessInfo.value != null && shop.value != null } == true } }
            // The accepted version must now read 1.0 on the profile, not the 0.9 set at the start.
            assertEquals("1.0", profile().get("agreed_policy_version").asString)
            // After every pending main-thread message runs, the same HomeFragment instance must
            // still be current, so nothing re-opens the conditions once the new version lands.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(home, current(controller))
        }
    }
}
