package ua.com.wl.presentation.screens

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ua.wl.lviv_croissants.R
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.BackendStub
import ua.com.wl.core.App
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.com.wl.presentation.screens.home.HomeFragment
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.other.OtherFragment
import ua.com.wl.presentation.screens.privacy_policy.UpdatePrivacyPolicyFragment
import ua.com.wl.presentation.screens.shop_chain_selector.ShopChainSelectorFragment

/**
 * A signed-in user's start on the backend stand-in: the stand-in's session is kept as sign-in
 * keeps it, then AuthActivity checks it and goes on to MainActivity as on a phone.
 */
abstract class SignedInJobs {

    @get:Rule
    val compose = createEmptyComposeRule()

    protected lateinit var baseUrl: String
    protected lateinit var token: String

    @Before
    fun setUp() {
        baseUrl = BackendStub.ensureStarted()
        com.google.firebase.FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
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
            // the app keeps one database for the process: the next test's app starts with its own (the old one
            // stays open, as work still running in the background may end a transaction on it)
            UployalDatabase.instance = null
        }
    }

    /**
     * Registers a consumer on the stand-in with its SMS code and a name (as the personal info
     * screen gives it), agreed to the stand-in's conditions of use (1.0), and gives back the tokens.
     */
    protected fun newConsumer(phone: String): JsonObject {
        post("api/mobile/v2/consumer/auth/code/", """{"mobile_phone":"$phone"}""")
        val tokens = JsonParser.parseString(
            post("api/mobile/v2/consumer/registration/", """{"mobile_phone":"$phone","password":"${BackendStub.lastCode(phone)}","city":1}""")
        ).asJsonObject.getAsJsonObject("data")
        post("api/mobile/v2/consumer/profile/", """{"first_name":"Ivan","last_name":"Franko","agreed_policy_version":"1.0"}""", "PUT", tokens.get("token").asString)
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

    /** Keeps the consumer's session as sign-in does. */
    protected fun keepSession(tokens: JsonObject) {
        token = tokens.get("token").asString
        AuthDataStore(ApplicationProvider.getApplicationContext<App>()).apply {
            setAuthToken(token)
            setRefreshToken(tokens.get("refresh_token").asString)
        }
    }

    /** Keeps the consumer's session as sign-in does and starts the app as a phone would. */
    protected fun withMain(tokens: JsonObject = seededConsumer(), chooseShop: Boolean = true, block: (ActivityController<MainActivity>) -> Any?) {
        keepSession(tokens)
        val started: Intent = Robolectric.buildActivity(AuthActivity::class.java).setup().use { auth ->
            waitFor { shadowOf(auth.get()).nextStartedActivity }
        }
        assertEquals(MainActivity::class.java.name, started.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, started).setup().use {
            // a fresh install has no current shop: home shows first, and MainActivity opens the selector once the
            // stored choice has been read (a home seen before that is not the app's answer)
            if (chooseShop) chooseFirstShop(it)
            block(it)
        }
    }

    /** Picks the stand-in's first shop of the consumer's city on the selector that MainActivity opens when none is chosen. */
    protected fun chooseFirstShop(controller: ActivityController<MainActivity>): JsonObject {
        waitFor { current(controller) as? ShopChainSelectorFragment }
        val shop = JsonParser.parseString(URL(baseUrl + "api/mobile/v2/shop/?city=1").readText())
            .asJsonObject.getAsJsonObject("data").getAsJsonArray("results")[0].asJsonObject
        val name = shop.get("name").asString
        // the row's own click action, once the row is there: the list may still refresh (a tap at the row's
        // place could land on the city row above it while the list settles)
        waitFor { runCatching { compose.onNodeWithText(name).performSemanticsAction(SemanticsActions.OnClick) }.getOrNull() }
        // home, or the updated conditions of use that home opens at once for a consumer who agreed to older ones
        waitFor { current(controller)?.takeIf { it is HomeFragment || it is UpdatePrivacyPolicyFragment } }
        return shop
    }

    protected fun host(controller: ActivityController<MainActivity>): NavHostFragment =
        controller.get().supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment

    protected fun current(controller: ActivityController<MainActivity>): Fragment? =
        host(controller).childFragmentManager.primaryNavigationFragment

    /** Opens the More tab and, on it, the row or card with this label; gives back the tab. */
    protected fun openFromMore(controller: ActivityController<MainActivity>, label: Int): OtherFragment {
        controller.get().findViewById<View>(R.id.nav_item_3)!!.performClick()
        val other = waitFor { current(controller) as? OtherFragment }
        click(waitFor { other.view?.findText(controller.get().getString(label)) })
        return other
    }

    protected fun profile(): JsonObject = get("api/mobile/v2/consumer/profile/")

    protected fun get(path: String, jwt: String = token): JsonObject {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "JWT $jwt")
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

    /** Lets the app's own work after the last step run its course (about a second), as a user's next tap comes. */
    protected fun settle() = repeat(10) { waitFor { Unit } }

    /** Runs the main looper while the app's requests and work go on in their own threads. */
    protected fun <T> waitFor(probe: () -> T?): T {
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // effects of the composed screens wait on the compose clock (debounces, delays)
            compose.mainClock.advanceTimeBy(200)
            Thread.sleep(80)
            probe()?.let { return it }
        }
        error("gave up waiting")
    }
}

/** The shown text view with exactly this text, in this view or below it. */
fun View.findText(text: String): View? = when {
    this is TextView && this.text.toString() == text && isShown -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}

fun View.hasText(text: String): Boolean = findText(text) != null

/** Clicks the list row (or the view) that shows the text. */
fun click(view: View) {
    var target = view
    while (!target.isClickable && target.parent is View && target.parent !is RecyclerView) target = target.parent as View
    target.performClick()
}
