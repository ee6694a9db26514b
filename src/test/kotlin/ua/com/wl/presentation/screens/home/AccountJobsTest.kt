/*
 * Tests of account actions reached from the signed-in app's More tab. Each test runs inside
 * withMain, with a consumer made by newConsumer from its own phone number, and drives the screens
 * through the activity controller. Every waitFor block yields null, through takeIf or a safe cast,
 * until its condition holds. Server state is checked by reading the backend over HTTP with
 * profile() and get(). Two tests build RankAssistant and a Profile copy directly, without an
 * activity. HookedScreen records the view-model hooks of a BindingFragment in the order they fire.
 */
package ua.com.wl.presentation.screens.home

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.events.ProfileEvent.RankingEvent
import app.profile2.Profile
import app.rank.RankResponse
import app.ui.binding.ProfileFragmentBinding
import app.ui.binding.ReferralDialogBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ua.wl.lviv_croissants.R
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.BackendStub
import ua.com.wl.archetype.mvvm.view.fragment.BindingFragment
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.core.App
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.interactors.impl.assistants.RankAssistant
import ua.com.wl.dlp.databinding.FragmentDeleteAccountFirstStepBinding
import ua.com.wl.presentation.screens.SignedInJobs
import ua.com.wl.presentation.screens.hasText
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.other.OtherFragment
import ua.com.wl.presentation.screens.profile.ProfileFragment
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountFirstStepFragment
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountSecondStepFragment
import ua.com.wl.presentation.screens.referral.ReferralDialog

/** The account, from the More tab: profile edit, deletion, logout, a friend's invite code; the tab shown again after the activity is recreated. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : SignedInJobs() {

    /** The More tab shows the consumer's name on the row that opens the profile. */
    private fun openProfile(controller: ActivityController<MainActivity>, name: String): ProfileFragment {
        // nav_item_3 is the bottom bar's More tab; waiting until the consumer's name appears means
        // the profile has loaded before the Profile row is looked up.
        controller.get().findViewById<View>(R.id.nav_item_3)!!.performClick()
        waitFor { (current(controller) as? OtherFragment)?.view?.takeIf { it.hasText(name) } }
        openFromMore(controller, R.string.PROFILE)
        // The caller casts the returned fragment's binding, so this waits until navigation has
        // actually replaced the More tab.
        return waitFor { current(controller) as? ProfileFragment }
    }

    private fun referralDialog(controller: ActivityController<MainActivity>): ReferralDialogBinding {
        openFromMore(controller, R.string.more_referral_programme)
        // The dialog lives in the nav host's child fragment manager, and its binding is filled in
        // later than the fragment is added; the takeIf keeps the cast below from ever seeing null.
        val dialog = waitFor { host(controller).childFragmentManager.fragments.filterIsInstance<ReferralDialog>().firstOrNull()?.takeIf { it.binding != null } }
        return dialog.binding as ReferralDialogBinding
    }

    @Test
    fun aRankThatDiffersFromTheStoredOneIsAnnounced() = runBlocking {
        // two of the programme's ranks in turn, as the sync stores the consumer's current rank
        val ranks = JsonParser.parseString(URL(baseUrl + "api/mobile/v2/rank/").readText()).asJsonObject.getAsJsonArray("results")
            .map { Gson().fromJson(it, RankResponse::class.java) }
        // A fresh in-memory database has no stored rank, so the first response already differs
        // from what is stored; main-thread queries are allowed because runBlocking runs on the
        // test thread.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<App>(), UployalDatabase::class.java).allowMainThreadQueries().build()
        try {
            val events = mutableListOf<RankingEvent>()
            // The callback appends every event in order, so the assertion below also checks that
            // the two announcements come in call order.
            val assistant = RankAssistant(db) { events += it }
            assistant.processRankResponse(ranks[0], false, null)
            assistant.processRankResponse(ranks[1], false, null)
            // Two distinct ranks in turn must give two events, one per id; if the second were
            // treated as already known, the list would hold only ranks[0].
            assertEquals(listOf(RankingEvent.RankEvent(ranks[0].id), RankingEvent.RankEvent(ranks[1].id)), events)
        } finally {
            // Closed in finally so that a failed assertion does not leave the in-memory database
            // open.
            db.close()
        }
    }

    @Test
    fun recreatedOnTheMoreTabShowsTheMoreTab() = withMain(newConsumer("+380507770087")) { controller ->
        controller.get().findViewById<View>(R.id.nav_item_3)!!.performClick()
        // Waiting for the More fragment first makes the recreate below start from that tab rather
        // than from home.
        waitFor { current(controller) as? OtherFragment }
        // a rotation, a theme change or a restore after the process ended
        controller.recreate()
        waitFor { (current(controller) as? OtherFragment)?.view?.takeIf { it.hasText("Ivan Franko") } }
        // The selected bottom-bar item must survive recreation as well as the fragment, or the bar
        // would highlight home over the More content.
        assertEquals(R.id.nav_item_3, controller.get().findViewById<BottomNavigationView>(R.id.navigation_view)!!.selectedItemId)
    }

    @Test
    fun profileEditIsSavedAndReadBack() = withMain(newConsumer("+380507770033")) { controller ->
        val binding = openProfile(controller, "Ivan Franko").binding as ProfileFragmentBinding
        // The profile screen shows the first name in addressTitleText; waiting for "Ivan" ensures
        // the editor below opens with loaded data.
        waitFor { binding.addressTitleText.takeIf { it.text.toString() == "Ivan" } }
        // the name's editor opens filled from the profile
        binding.notificationsIcon.performClick()
        // getInputField is wrapped in runCatching so that a latest dialog without an input field
        // yields null and the wait goes on rather than failing.
        val editor = waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.let { runCatching { it.getInputField() }.getOrNull() }?.takeIf { it.text.toString() == "Ivan" } }
        editor.setText("Taras")
        // No confirm button is pressed: the test relies on setting the text alone to send the new
        // first_name to the server, and polls the backend profile until it reads back "Taras".
        waitFor { profile().get("first_name")?.takeIf { !it.isJsonNull && it.asString == "Taras" } }
        host(controller).navController.navigateUp()
        // Going back to More must show the updated full name, proving the change is reflected
        // outside the profile screen too.
        waitFor { (current(controller) as? OtherFragment)?.view?.takeIf { it.hasText("Taras Franko") } }
    }

    @Test
    fun birthDatePickedInTheProfileIsSaved() = withMain(newConsumer("+380507770111")) { controller ->
        val binding = openProfile(controller, "Ivan Franko").binding as ProfileFragmentBinding
        binding.settingsRow.performClick()
        val picker = waitFor { ShadowDialog.getLatestDialog() as? DatePickerDialog }
        // DatePickerDialog months are zero-based, so month 4 is May: 1991, 4, 25 must be stored as
        // "1991-05-25".
        picker.updateDate(1991, 4, 25)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { profile().get("birth_date")?.takeIf { !it.isJsonNull && it.asString == "1991-05-25" } }
    }

    @Test
    fun deletionAsksForItsCodeAndEndsTheSession() = withMain(newConsumer("+380507770022")) { controller ->
        openProfile(controller, "Ivan Franko")
        // the bound profile has no control for it (only another version's Compose profile had one): opened by its action
        host(controller).navController.navigate(R.id.deleteAccount)
        val first = waitFor { current(controller) as? DeleteAccountFirstStepFragment }
        first.requireView().findViewById<View>(R.id.continue_button)!!.performClick()
        waitFor { current(controller) as? DeleteAccountSecondStepFragment }
        // The confirmation code is taken from BackendStub for this phone number, after the second
        // step has requested it.
        val code = waitFor { BackendStub.lastCode("+380507770022") }
        // The second step's code field is a Compose node, so it is found by its set-text action
        // rather than through a view binding.
        compose.onNode(hasSetTextAction()).performTextInput(code)
        // the stand-in no longer knows the consumer's session
        waitFor {
            val connection = URL(baseUrl + "api/mobile/v2/consumer/profile/").openConnection() as HttpURLConnection
            // The token is the session's JWT; polling until the profile answers 401 shows that
            // deletion ended the session on the server, not only in the app.
            connection.setRequestProperty("Authorization", "JWT $token")
            (connection.responseCode == 401).takeIf { it }
        }
        // nextStartedActivity is consumed on read, so the wait returns the first activity started
        // after deletion, which must be the sign-in screen.
        assertEquals(AuthActivity::class.java.name, waitFor { shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity }.component?.className)
    }

    /** The deletion screen's base: its view model gets the pause hook when the screen pauses, not when it shows. */
    @Test
    fun aBindingScreensViewModelIsToldOfThePauseOnPause() = withMain(newConsumer("+380507770123"), chooseShop = false) { controller ->
        val screen = HookedScreen()
        // commitNow runs the transaction synchronously, so the empty hooks check below really
        // follows the screen being shown.
        controller.get().supportFragmentManager.beginTransaction().add(screen, null).commitNow()
        assertEquals(emptyList<String>(), screen.hooks)
        controller.pause()
        assertEquals(listOf("paused"), screen.hooks)
    }

    /** The app going to the background stops the screen but keeps its view: the view model hears of its end on removal. */
    @Test
    fun aBindingScreensViewIsReportedDestroyedWhenItGoesNotOnStop() = withMain(newConsumer("+380507771052"), chooseShop = false) { controller ->
        val screen = HookedScreen()
        controller.get().supportFragmentManager.beginTransaction().add(screen, null).commitNow()
        // Stopping after the pause must not add a view-destroyed hook, because the fragment keeps
        // its view while stopped.
        controller.pause().stop()
        assertEquals(listOf("paused"), screen.hooks)
        // After stop the state has been saved, so a plain commitNow would throw;
        // commitNowAllowingStateLoss allows removal at this point.
        controller.get().supportFragmentManager.beginTransaction().remove(screen).commitNowAllowingStateLoss()
        assertEquals(listOf("paused", "view destroyed"), screen.hooks)
    }

    /** The deletion screen's layout on BindingFragment, with a view model that notes the pause and view hooks. */
    class HookedScreen : BindingFragment<FragmentDeleteAccountFirstStepBinding, StatelessFragmentViewModel>() {
        /**
         * Shared by the anonymous view model below and read by the tests; entries are appended in
         * the order the hooks fire.
         */
        val hooks = mutableListOf<String>()
        override fun getLayoutId() = R.layout.fragment_delete_account_first_step
        /**
         * requireActivity means this must only be called while the fragment is attached; the
         * returned view model writes into the fragment's hooks list.
         */
        override fun createViewModelCallbacks(binding: FragmentDeleteAccountFirstStepBinding?) =
            object : StatelessFragmentViewModel(requireActivity().application) {
                override fun onHostPaused() { hooks += "paused" }
                override fun onViewDestroyed() { hooks += "view destroyed" }
            }
    }

    @Test
    fun logoutReturnsToSignIn() = withMain(newConsumer("+380507770044")) { controller ->
        openFromMore(controller, R.string.LOGOUT)
        val confirm = waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }
        // Only the positive button of the confirmation ends the session; the assertion then
        // expects the sign-in activity to be started.
        confirm.getActionButton(WhichButton.POSITIVE).performClick()
        val app = ApplicationProvider.getApplicationContext<App>()
        assertEquals(AuthActivity::class.java.name, waitFor { shadowOf(app).nextStartedActivity }.component?.className)
    }

    @Test
    fun friendsInviteCodeIsAccepted() {
        // The friend is a separate consumer, whose token is used both to read their referral code
        // and later to count their referrals.
        val friend = newConsumer("+380507770055").get("token").asString
        val code = get("api/mobile/v2/consumer/profile/", friend).get("referral_code").asString
        withMain(newConsumer("+380507770066")) { controller ->
            val binding = referralDialog(controller)
            binding.codeEditText.setText(code)
            binding.applyButton.performClick()
            // The apply succeeded once the dialog fragment has left the child fragment manager;
            // none returns true then, and takeIf turns false into null for the wait.
            waitFor { host(controller).childFragmentManager.fragments.none { it is ReferralDialog }.takeIf { it } }
            // Exactly one referral must be recorded for the friend: the one just made by the new
            // consumer.
            assertEquals(1, get("api/mobile/v2/consumer/referral/", friend).getAsJsonArray("results").size())
            // the programme's card gives way to the sign that a friend's code is in
            val activated = controller.get().getString(R.string.more_referral_programme_activated)
            waitFor { (current(controller) as? OtherFragment)?.view?.takeIf { it.hasText(activated) } }
        }
    }

    @Test
    fun aProfileCopyTakesTheNameAndEmailItIsGiven() {
        // Positional arguments: "Ann" is third and "Lee" fifth, so the copy's null in the fifth
        // slot with bit 16 set must keep "Lee".
        val profile = Profile(1, false, "Ann", null, "Lee", "ann@example.com", "+380501112233", 1, "Lviv", null, null, null, null,
            null, "uk", null, "0.00", 10L, "QR", "INV", "REF", 0, "1.0")
        // every bit set but firstName (4) and email (32): those two come from the arguments
        val copy = Profile.`copy$default`(profile, 0, null, "Anna", null, null, "anna@example.com", null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, 0x3FFFFF and (4 or 32).inv())
        // The mask 0x3FFFFF with 4 and 32 cleared is 0x3FFFDB; bit 4 is the third slot and bit 32
        // the sixth, which is where "Anna" and the new email are passed.
        assertEquals("Anna", copy.firstName)
        assertEquals("anna@example.com", copy.email)
        assertEquals("Lee", copy.familyName)
    }

    @Test
    fun unknownInviteCodeGetsTheAppsAnswer() = withMain(newConsumer("+380507770077")) { controller ->
        val binding = referralDialog(controller)
        // A code no consumer owns; the expected answer is the app's generic runtime error text,
        // shown as a toast.
        binding.codeEditText.setText("NOSUCH")
        binding.applyButton.performClick()
        val expected = controller.get().getString(R.string.dlp_error_runtime)
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == expected } }
        // the dialog stays for another try
        assertEquals(R.id.referralDialog, host(controller).navController.currentDestination?.id)
    }
}
