package ua.com.wl.presentation.screens.home

import android.view.View
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.ReferralDialogBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ua.wl.lviv_croissants.R
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.BackendStub
import ua.com.wl.core.App
import ua.com.wl.presentation.screens.SignedInJobs
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.other.OtherFragment
import ua.com.wl.presentation.screens.profile.ProfileFragment
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountFirstStepFragment
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountSecondStepFragment
import ua.com.wl.presentation.screens.referral.ReferralDialog

/** The account, from the More tab: profile edit, deletion, logout, a friend's invite code. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : SignedInJobs() {

    private fun hasNode(text: String) =
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().takeIf { it.isNotEmpty() }

    /** The More tab shows the consumer's name on the block that opens the profile. */
    private fun openProfile(controller: ActivityController<MainActivity>, name: String): ProfileFragment {
        controller.get().findViewById<View>(R.id.nav_item_3)!!.performClick()
        waitFor { current(controller) as? OtherFragment }
        waitFor { hasNode(name) }
        compose.onAllNodes(hasText(name, substring = true)).onFirst().performClick()
        return waitFor { current(controller) as? ProfileFragment }
    }

    private fun referralDialog(controller: ActivityController<MainActivity>): ReferralDialogBinding {
        controller.get().findViewById<View>(R.id.nav_item_3)!!.performClick()
        waitFor { current(controller) as? OtherFragment }
        host(controller).navController.navigate(R.id.referralDialog)
        val dialog = waitFor { host(controller).childFragmentManager.fragments.filterIsInstance<ReferralDialog>().firstOrNull()?.takeIf { it.binding != null } }
        return dialog.binding as ReferralDialogBinding
    }

    @Test
    fun profileEditIsSavedAndReadBack() = withMain(newConsumer("+380507770033")) { controller ->
        openProfile(controller, "Ivan")
        // the name field is filled from the profile first
        waitFor { compose.onAllNodes(hasSetTextAction() and hasText("Ivan")).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
        compose.onAllNodes(hasSetTextAction() and hasText("Ivan")).onFirst().performTextReplacement("Taras")
        waitFor { profile().get("first_name")?.takeIf { !it.isJsonNull && it.asString == "Taras" } }
        host(controller).navController.navigateUp()
        waitFor { hasNode("Taras") }
    }

    @Test
    fun deletionAsksForItsCodeAndEndsTheSession() = withMain(newConsumer("+380507770022")) { controller ->
        val profile = openProfile(controller, "Ivan")
        compose.onNodeWithText(profile.getString(R.string.DELETE_ACCOUNT_ACTION)).performScrollTo().performClick()
        val first = waitFor { current(controller) as? DeleteAccountFirstStepFragment }
        first.requireView().findViewById<View>(R.id.continue_button)!!.performClick()
        waitFor { current(controller) as? DeleteAccountSecondStepFragment }
        val code = waitFor { BackendStub.lastCode("+380507770022") }
        compose.onNode(hasSetTextAction()).performTextInput(code)
        // the stand-in no longer knows the consumer's session
        waitFor {
            val connection = URL(baseUrl + "api/mobile/v2/consumer/profile/").openConnection() as HttpURLConnection
            connection.setRequestProperty("Authorization", "JWT $token")
            (connection.responseCode == 401).takeIf { it }
        }
        assertEquals(AuthActivity::class.java.name, waitFor { shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity }.component?.className)
    }

    @Test
    fun logoutReturnsToSignIn() = withMain(newConsumer("+380507770044")) { controller ->
        openFromMore(controller, R.string.LOGOUT)
        val confirm = waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }
        confirm.getActionButton(WhichButton.POSITIVE).performClick()
        val app = ApplicationProvider.getApplicationContext<App>()
        assertEquals(AuthActivity::class.java.name, waitFor { shadowOf(app).nextStartedActivity }.component?.className)
    }

    @Test
    fun friendsInviteCodeIsAccepted() {
        val friend = newConsumer("+380507770055").get("token").asString
        val code = get("api/mobile/v2/consumer/profile/", friend).get("referral_code").asString
        withMain(newConsumer("+380507770066")) { controller ->
            val binding = referralDialog(controller)
            binding.codeEditText.setText(code)
            binding.applyButton.performClick()
            waitFor { host(controller).childFragmentManager.fragments.none { it is ReferralDialog }.takeIf { it } }
            assertEquals(1, get("api/mobile/v2/consumer/referral/", friend).getAsJsonArray("results").size())
        }
    }

    @Test
    fun unknownInviteCodeGetsTheAppsAnswer() = withMain(newConsumer("+380507770077")) { controller ->
        val binding = referralDialog(controller)
        binding.codeEditText.setText("NOSUCH")
        binding.applyButton.performClick()
        val expected = controller.get().getString(R.string.dlp_error_runtime)
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == expected } }
        // the dialog stays for another try
        assertEquals(R.id.referralDialog, host(controller).navController.currentDestination?.id)
    }
}
