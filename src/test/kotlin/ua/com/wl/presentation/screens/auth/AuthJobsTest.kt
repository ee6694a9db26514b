package ua.com.wl.presentation.screens.auth

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkManagerImpl
import ua.com.wl.core.App
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.ui.binding.AuthenticationBinding
import app.ui.binding.PersonalInfoFragmentBinding
import app.ui.binding.SignInFragmentBinding
import app.ui.binding.SignUpFragmentBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.datetime.utils.getDatePicker
import com.ua.wl.lviv_croissants.R
import java.net.URL
import java.time.Duration
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.google.zxing.client.android.Intents
import stubs.BackendStub
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.presentation.helpers.zxing.CapturePortraitActivity
import ua.com.wl.presentation.screens.auth.personal_info.PersonalInfoFragment
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment
import ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card.SignUpByLoyaltyCardFragment
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.onboarding.OnboardingActivity
import ua.com.wl.presentation.screens.onboarding.OnboardingViewPagerFragment

/**
 * Sign in and sign up from AuthActivity (opened as after a sign-out, past the splash) against the
 * backend stand-in: phone, the stand-in's SMS code, city and name, on to MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    @Before
    fun setUp() {
        BackendStub.ensureStarted()
        com.google.firebase.FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
        // WorkManager keeps its first instance for the whole JVM; this test's App gets its own.
        val configuration = ApplicationProvider.getApplicationContext<App>().workManagerConfiguration
        // A WorkManagerImpl built from the App's own configuration becomes the delegate that
        // WorkManager hands out until tearDown sets it back to null.
        WorkManagerImpl.setDelegate(WorkManagerImpl(ApplicationProvider.getApplicationContext(), configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        // the balance sound of a sign-in plays as on a device
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    @After
    fun tearDown() {
        // Main-looper tasks left by the test run before the delegate is removed.
        shadowOf(Looper.getMainLooper()).idle()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun newUserSignsUpWithCodeCityAndNameAndReachesMain() = withAuthActivity { controller ->
        signUp(controller, "+380509990011", "+38(050)999-00-11")

        val personalInfo = waitFor(controller) { current(controller) as? PersonalInfoFragment }
        val info = personalInfo.binding as PersonalInfoFragmentBinding
        info.nameInput.setText("Ivan")
        // this app's form asks for the family name too
        info.familyNameInput.setText("Franko")
        // One second of main-looper time runs the tasks the text changes posted before the save
        // tap.
        idle(1000)
        info.saveButton.performClick()

        // nextStartedActivity is null until the app starts one, so waitFor polls until
        // MainActivity's intent appears.
        assertEquals(MainActivity::class.java.name, waitFor(controller) { shadowOf(controller.get()).nextStartedActivity }.component?.className)
    }

    @Test
    fun newUserGivesGenderAndBirthDateOnPersonalInfo() = withAuthActivity { controller ->
        signUp(controller, "+380509990022", "+38(050)999-00-22")

        val info = waitFor(controller) { current(controller) as? PersonalInfoFragment }.binding as PersonalInfoFragmentBinding
        // a tap on the gender field opens its drop-down
        val gender = info.genderSpinner
        // A DOWN then an UP at (1, 1), with zero times and no meta state, form a tap, which the
        // assertion shows opens the popup.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { gender.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        assertTrue(gender.isPopupShowing)
        // Position 1 is clicked with a throwaway ListView holding the spinner's adapter as the
        // parent; the profile check below expects gender FEMALE for it.
        gender.onItemClickListener.onItemClick(ListView(controller.get()).apply { adapter = gender.adapter }, null, 1, 0)
        idle(200)
        // the birth date picker, then again on the stored date
        info.birthDateInput.performClick()
        val picker = waitFor(controller) { ShadowDialog.getLatestDialog() as? MaterialDialog }
        // Calendar months start at 0, so MAY is 4 and the stored date reads 1991-05-25, as the
        // profile check expects.
        picker.getDatePicker().setDate(1991, Calendar.MAY, 25, true)
        picker.getActionButton(WhichButton.POSITIVE).performClick()
        idle(200)
        info.birthDateInput.performClick()
        // The identity check skips the first picker, which may still be the latest dialog, until
        // the reopened one shows.
        val again = waitFor(controller) { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it !== picker } }
        assertEquals(1991, again.getDatePicker().getDate()!!.get(Calendar.YEAR))
        info.nameInput.setText("Ivan")
        info.familyNameInput.setText("Franko")
        idle(1000)
        info.saveButton.performClick()
        waitFor(controller) { shadowOf(controller.get()).nextStartedActivity }

        // The token the app stored at sign-up authorizes the direct profile request, so the check
        // reads the profile the app's session wrote.
        val token = AuthDataStore(controller.get()).getAuthToken()
        val profile = URL(BackendStub.ensureStarted() + "api/mobile/v2/consumer/profile/").openConnection()
            .apply { setRequestProperty("Authorization", "JWT $token") }.getInputStream().bufferedReader().readText()
        // The profile body is the assertion message, shown when either field is missing.
        assertTrue(profile, profile.contains("\"birth_date\":\"1991-05-25\"") && profile.contains("\"gender\":\"FEMALE\""))
    }

    @Test
    fun newUserWithALoyaltyCardSignsUpWithTheScannedCard() = withAuthActivity { controller ->
        // the card screen signs up only while the device is online
        val connectivity = controller.get().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity!!.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        signUp(controller, "+380507778899", "+38(050)777-88-99")

        val card = waitFor(controller) { current(controller) as? SignUpByLoyaltyCardFragment }.requireView()
        card.findViewById<View>(R.id.scan_card_button)!!.performClick()
        idle(200)
        // the camera is a device: the scanner answers with its result intent
        val scan = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals(CapturePortraitActivity::class.java.name, scan.intent.component?.className)
        assertEquals(CapturePortraitActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component?.className)
        // receiveResult hands the original scan intent back with RESULT_OK and the scanned text
        // and format, as the scanner would return them.
        shadowOf(controller.get()).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra(Intents.Scan.RESULT, "2000000000017").putExtra(Intents.Scan.RESULT_FORMAT, "EAN_13"))
        idle(1000)
        card.findViewById<View>(R.id.continue_button)!!.performClick()

        assertEquals(MainActivity::class.java.name, waitFor(controller) { shadowOf(controller.get()).nextStartedActivity }.component?.className)
    }

    @Test
    fun aWrongCodeOnTheCardScreenKeepsItsErrorDialog() = withAuthActivity { controller ->
        val connectivity = controller.get().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity!!.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        enterPhone(controller, "+38(050)999-00-33")
        val signUp = waitFor(controller) { current(controller) as? SignUpFragment }
        // the stand-in's one card is the case above's: this number goes the way of a number with a card
        signUp.requireArguments().putString("registration_way", "BINDING_BY_LOYALTY_CARD")
        val binding = signUp.binding as SignUpFragmentBinding
        binding.smsCodeInput.setText("0000")
        // The city list fills from a request, so the wait holds until its adapter has at least one
        // row, and row 0 is picked.
        val cities = waitFor(controller) { binding.cityInput.adapter?.takeIf { it.count > 0 } }
        binding.cityInput.onItemClickListener.onItemClick(ListView(controller.get()).apply { adapter = cities }, null, 0, 0)
        binding.termsCheckBox.isChecked = true
        idle(1000)
        binding.continueButton.performClick()

        val card = waitFor(controller) { current(controller) as? SignUpByLoyaltyCardFragment }
        card.requireView().findViewById<View>(R.id.create_new_card_and_continue_button)!!.performClick()
        // the stand-in's WRONG_PASSWORD under the app's error title
        val text = card.getString(R.string.API_ERROR) + "\n" + card.getString(R.string.REGISTRATION_REQUEST_ERROR)
        // The dialog is matched by the exact joined text (title line, newline, message line)
        // anywhere in its window; the idle and the two checks then show it stays open and the
        // screen does not change.
        val dialog = waitFor(controller) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.window!!.decorView.hasText(text) } }
        idle(1000)
        assertTrue(dialog.isShowing)
        assertTrue(current(controller) is SignUpByLoyaltyCardFragment)
    }

    @Test
    fun knownUserSignsInWithTheCode() = withAuthActivity { controller ->
        val phone = "+380501112233"
        enterPhone(controller, "+38(050)111-22-33")

        val signIn = waitFor(controller) { current(controller) as? SignInFragment }
        val code = waitFor(controller) { BackendStub.lastCode(phone) }
        val binding = signIn.binding as SignInFragmentBinding
        binding.inputField.setText(code)
        idle(1000)
        binding.signInButton.performClick()

        assertEquals(MainActivity::class.java.name, waitFor(controller) { shadowOf(controller.get()).nextStartedActivity }.component?.className)
    }

    @Test
    fun wrongCodeGetsTheErrorDialogAndStaysOnSignIn() = withAuthActivity { controller ->
        enterPhone(controller, "+38(050)111-22-33")

        val signIn = waitFor(controller) { current(controller) as? SignInFragment }
        val binding = signIn.binding as SignInFragmentBinding
        binding.inputField.setText("0000")
        idle(1000)
        binding.signInButton.performClick()

        val title = signIn.getString(R.string.alert_error)
        // Only a showing dialog whose window contains the title text is accepted.
        val dialog = waitFor(controller) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.window!!.decorView.hasText(title) } }
        assertTrue(dialog is MaterialDialog)
        // the stand-in's WRONG_PASSWORD gets the app's own text
        assertTrue(dialog.window!!.decorView.hasText(signIn.getString(R.string.REGISTRATION_REQUEST_ERROR)))
        assertTrue(current(controller) is SignInFragment)
        // null means no activity was started, so the wrong code never reaches MainActivity.
        assertEquals(null, shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun onboardingShowsAndItsSkipLeadsToThePhoneScreen() {
        Robolectric.buildActivity(OnboardingActivity::class.java).setup().use { controller ->
            idle(200)
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // The primary navigation fragment is the shown destination; the cast fails the test if
            // onboarding is not first.
            val onboarding = host.childFragmentManager.primaryNavigationFragment as OnboardingViewPagerFragment
            assertEquals(R.id.onboardingFragment, host.navController.currentDestination?.id)

            onboarding.requireView().findViewById<View>(R.id.close_onboarding_btn)!!.performClick()
            idle(200)
            assertEquals(R.id.authenticationFragment, host.navController.currentDestination?.id)
        }
    }

    @Test
    fun onboardingMovesPastTheMapPageOnceLocationIsAllowed() {
        // Permissions are granted before the activity is built, so the onboarding sees them from
        // its first page.
        shadowOf(ApplicationProvider.getApplicationContext<App>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Robolectric.buildActivity(OnboardingActivity::class.java).setup().use { controller ->
            idle(200)
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val onboarding = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            val button = onboarding.findViewById<TextView>(R.id.further_btn)!!
            // Two advances, each followed by a second of looper time, reach the page whose button
            // reads ENABLE_LOCATION.
            repeat(2) { button.performClick(); idle(1000) }
            assertEquals(controller.get().getString(R.string.ENABLE_LOCATION), button.text.toString())

            button.performClick()
            idle(1000)
            // With location already allowed, the tap on that button moves the pager to index 3,
            // the fourth page.
            assertEquals(3, onboarding.findViewById<ViewPager2>(R.id.onboarding_view_pager)!!.currentItem)
        }
    }

    /**
     * use closes the controller after the block, also when an assertion throws.
     */
    private fun withAuthActivity(block: (ActivityController<AuthActivity>) -> Unit) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AuthActivity::class.java)
            .putExtra("skip_splash", true)
        Robolectric.buildActivity(AuthActivity::class.java, intent).setup().use { controller ->
            idle(200)
            block(controller)
        }
    }

    /** Enters the phone, then on the sign-up form its SMS code, the first city and the terms, and goes on. */
    private fun signUp(controller: ActivityController<AuthActivity>, phone: String, masked: String) {
        enterPhone(controller, masked)
        val binding = waitFor(controller) { current(controller) as? SignUpFragment }.binding as SignUpFragmentBinding
        // lastCode is keyed by the plain international number, while the field gets the masked
        // form the user would type.
        binding.smsCodeInput.setText(BackendStub.lastCode(phone))
        val cities = waitFor(controller) { binding.cityInput.adapter?.takeIf { it.count > 0 } }
        binding.cityInput.onItemClickListener.onItemClick(ListView(controller.get()).apply { adapter = cities }, null, 0, 0)
        binding.termsCheckBox.isChecked = true
        idle(1000)
        binding.continueButton.performClick()
    }

    private fun enterPhone(controller: ActivityController<AuthActivity>, masked: String) {
        // The fragment is found by its simple class name and then cast to DataBindingFragment to
        // reach its binding.
        val auth = waitFor(controller) { current(controller)?.takeIf { it.javaClass.simpleName == "AuthenticationFragment" } }
        val binding = (auth as app.ui.fragmentbase.DataBindingFragment<*, *>).binding as AuthenticationBinding
        binding.phoneEditText.setText(masked)
        idle(200)
        binding.loginButton.performClick()
    }

    private fun current(controller: ActivityController<AuthActivity>): Fragment? =
        (controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * idleFor advances the paused main looper's clock and runs the tasks due in that span.
     */
    private fun idle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Runs the main looper while the app's requests and work go on in their own threads. */
    private fun <T> waitFor(controller: ActivityController<AuthActivity>, probe: () -> T?): T {
        // 100 rounds of 200 ms looper time plus an 80 ms real sleep give up to 20 s of looper time
        // and at least 8 s of real sleep before failing with the activity's name.
        for (i in 0 until 100) {
            idle(200)
            Thread.sleep(80)
            probe()?.let { return it }
        }
        error("gave up waiting on ${controller.get().javaClass.simpleName}")
    }

    /**
     * Matches exact text on any TextView below, whether shown or not, searching children
     * depth-first.
     */
    private fun View.hasText(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is ViewGroup -> (0 until childCount).any { getChildAt(it).hasText(text) }
        else -> false
    }
}
