package ua.com.wl.presentation.screens.home

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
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

/**
 * A signed-in user's start on the backend stand-in: the stand-in's session is kept as sign-in
 * keeps it, then AuthActivity checks it and goes on to MainActivity as on a phone.
 */
abstract class SignedInJobs {

    protected lateinit var baseUrl: String
    protected lateinit var token: String

    @Before
    fun setUp() {
        baseUrl = BackendStub.ensureStarted()
        // WorkManager keeps its first instance for the whole JVM; this test's App gets its own.
        val configuration = ApplicationProvider.getApplicationContext<App>().workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(ApplicationProvider.getApplicationContext(), configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    @After
    fun tearDown() {
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            WorkManagerImpl.setDelegate(null)
        }
    }

    /**
     * Registers a consumer on the stand-in with its SMS code and a name (as the personal info
     * screen gives it) and gives back the tokens.
     */
    protected fun newConsumer(phone: String): JsonObject {
        post("api/mobile/v2/consumer/auth/code/", """{"mobile_phone":"$phone"}""")
        val tokens = JsonParser.parseString(
            post("api/mobile/v2/consumer/registration/", """{"mobile_phone":"$phone","password":"${BackendStub.lastCode(phone)}","city":1}""")
        ).asJsonObject.getAsJsonObject("data")
        post("api/mobile/v2/consumer/profile/", """{"first_name":"Ivan","last_name":"Franko"}""", "PUT", tokens.get("token").asString)
        return tokens
    }

    /** Signs the seeded consumer in on the stand-in. */
    protected fun seededConsumer(): JsonObject {
        val phone = "+380501112233"
        post("api/mobile/v2/consumer/auth/code/", """{"mobile_phone":"$phone"}""")
        return JsonParser.parseString(
            post("api/mobile/v2/consumer/auth/token/", """{"mobile_phone":"$phone","password":"${BackendStub.lastCode(phone)}"}""")
        ).asJsonObject.getAsJsonObject("data")
    }

    /** Keeps the consumer's session as sign-in does and starts the app as a phone would. */
    protected fun withMain(tokens: JsonObject = seededConsumer(), block: (ActivityController<MainActivity>) -> Any?) {
        val app = ApplicationProvider.getApplicationContext<App>()
        token = tokens.get("token").asString
        AuthDataStore(app).apply {
            setAuthToken(token)
            setRefreshToken(tokens.get("refresh_token").asString)
        }
        val started: Intent = Robolectric.buildActivity(AuthActivity::class.java).setup().use { auth ->
            waitFor { shadowOf(auth.get()).nextStartedActivity }
        }
        assertEquals(MainActivity::class.java.name, started.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, started).setup().use { block(it) }
    }

    protected fun host(controller: ActivityController<MainActivity>): NavHostFragment =
        controller.get().supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment

    protected fun current(controller: ActivityController<MainActivity>): Fragment? =
        host(controller).childFragmentManager.primaryNavigationFragment

    protected fun profile(): JsonObject = get("api/mobile/v2/consumer/profile/")

    protected fun get(path: String): JsonObject {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "JWT $token")
        return JsonParser.parseString(connection.inputStream.bufferedReader().use { it.readText() })
            .asJsonObject.getAsJsonObject("data")
    }

    protected fun post(path: String, json: String, method: String = "POST", jwt: String? = null): String {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        jwt?.let { connection.setRequestProperty("Authorization", "JWT $it") }
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    /** Runs the main looper while the app's requests and work go on in their own threads. */
    protected fun <T> waitFor(probe: () -> T?): T {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
            probe()?.let { return it }
        }
        error("gave up waiting")
    }
}

/** The main tabs of a signed-in user: home, card and feedback. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : SignedInJobs() {

    @Test
    fun homeShowsTheConsumersBalance() = withMain { controller ->
        val home = waitFor { current(controller) as? HomeFragment }
        val binding = home.binding as HomeFragmentBindingImpl
        val balance = profile().get("balance").asLong.toString()
        waitFor { binding.bonusesText.text?.toString()?.takeIf { it == balance } }
        assertEquals(balance, binding.titleText.text.toString())
    }

    @Test
    fun cardShowsTheBarcodeOfTheConsumersCode() = withMain { controller ->
        waitFor { current(controller) as? HomeFragment }
        controller.get().findViewById<android.view.View>(R.id.nav_center)!!.performClick()
        val card = waitFor { current(controller) as? CardFragment }
        val binding = card.binding as CardFragmentBinding
        val code = get("api/mobile/v2/consumer/qr-code/").get("qr_code").asString
        waitFor { binding.footerText.text?.toString()?.takeIf { it == code } }
        assertNotNull(waitFor { (binding.shareIcon.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap })
    }

    @Test
    fun feedbackIsSentAndThanked() = withMain { controller ->
        waitFor { current(controller) as? HomeFragment }
        controller.get().findViewById<android.view.View>(R.id.nav_item_3)!!.performClick()
        waitFor { current(controller)?.takeIf { it.javaClass.simpleName == "OtherFragment" } }
        host(controller).navController.navigate(R.id.feedbackFragment)
        val feedback = waitFor { current(controller) as? ua.com.wl.presentation.screens.feedback.FeedbackFragment }
        val binding = feedback.binding as app.ui.binding.FeedbackFragmentBinding
        binding.emailInput.setText("olena@mail.example")
        binding.messageInput.setText("The croissants were warm")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        binding.sendButton.performClick()
        val thanks = waitFor {
            org.robolectric.shadows.ShadowDialog.getLatestDialog()
                ?.takeIf { it.isShowing && it.findViewById<android.view.View>(R.id.title_text_view) != null }
        }
        assertNotNull(thanks)
    }
}
