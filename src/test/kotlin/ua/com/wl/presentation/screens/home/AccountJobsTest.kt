package ua.com.wl.presentation.screens.home

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.ui.binding.CardFragmentBinding
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountFirstStepFragment
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountSecondStepFragment
import ua.com.wl.presentation.screens.privacy_policy.UpdatePrivacyPolicyFragment
import app.ui.binding.HomeFragmentBindingImpl
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ua.wl.lviv_croissants.R
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.BackendStub
import ua.com.wl.core.App
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.com.wl.presentation.screens.card.CardFragment
import ua.com.wl.presentation.screens.main.MainActivity

/** The account screens (Compose): profile edit, logout, deletion, the updated privacy policy. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : SignedInJobs() {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun updatedPrivacyPolicyIsAcceptedAndKept() = withMain(newConsumer("+380507770011")) { controller ->
        waitFor { current(controller) as? HomeFragment }
        // the card loads the business info with its policy version
        controller.get().findViewById<android.view.View>(R.id.nav_center)!!.performClick()
        waitFor { current(controller) as? CardFragment }
        val version = get("api/mobile/v2/business/info/").get("privacy_policy_version").asString
        waitFor { ua.com.wl.dlp.data.store.proto.BusinessDataStore(controller.get()).businessInfo.termsVersion.takeIf { it == version } }
        host(controller).navController.navigate(R.id.updatePrivacyPolicy)
        val screen = waitFor { current(controller) as? UpdatePrivacyPolicyFragment }
        compose.onNodeWithText(screen.getString(R.string.FAMILIARIZED_WITH)).performClick()
        waitFor { profile().get("agreed_policy_version")?.takeIf { !it.isJsonNull && it.asString == version } }
        waitFor { (current(controller) as? CardFragment) }
    }

    @Test
    fun deletionAsksForItsCodeAndEndsTheSession() = withMain(newConsumer("+380507770022")) { controller ->
        val phone = "+380507770022"
        waitFor { current(controller) as? HomeFragment }
        host(controller).navController.navigate(R.id.deleteAccountFirstStepFragment)
        val first = waitFor { current(controller) as? DeleteAccountFirstStepFragment }
        first.requireView().findViewById<android.view.View>(R.id.continue_button)!!.performClick()
        waitFor { current(controller) as? DeleteAccountSecondStepFragment }
        val code = waitFor { BackendStub.lastCode(phone) }
        compose.onNode(hasSetTextAction()).performTextInput(code)
        val app = ApplicationProvider.getApplicationContext<App>()
        val restarted = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(AuthActivity::class.java.name, restarted.component?.className)
        val connection = URL(baseUrl + "api/mobile/v2/consumer/profile/").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "JWT $token")
        assertEquals(401, connection.responseCode)
    }

    @Test
    fun profileEditIsSavedOnTheStandIn() = withMain(newConsumer("+380507770033")) { controller ->
        waitFor { current(controller) as? HomeFragment }
        host(controller).navController.navigate(R.id.profileFragment)
        waitFor { current(controller) as? ua.com.wl.presentation.screens.profile.ProfileFragment }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Taras")
        waitFor { profile().get("first_name")?.takeIf { !it.isJsonNull && it.asString == "Taras" } }
    }

    @Test
    fun logoutReturnsToSignIn() = withMain(newConsumer("+380507770044")) { controller ->
        waitFor { current(controller) as? HomeFragment }
        controller.get().findViewById<android.view.View>(R.id.nav_item_3)!!.performClick()
        waitFor { current(controller)?.takeIf { it.javaClass.simpleName == "OtherFragment" } }
        compose.onNodeWithText(controller.get().getString(R.string.LOGOUT)).performScrollTo().performClick()
        val confirm = waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog() as? com.afollestad.materialdialogs.MaterialDialog }
        confirm.getActionButton(WhichButton.POSITIVE).performClick()
        val app = ApplicationProvider.getApplicationContext<App>()
        assertEquals(AuthActivity::class.java.name, waitFor { shadowOf(app).nextStartedActivity }.component?.className)
    }
}
