package ua.com.wl.presentation.screens.history

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.ui.binding.TransactionsHistoryFragmentBinding
import com.google.gson.JsonParser
import com.ua.wl.lviv_croissants.R
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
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
import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragment
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.shop_chain_selector.ShopChainSelectorFragment

/**
 * The bonus transactions history of the stand-in's consumer from MainActivity: each row names its
 * operation and what it was for.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryJobsTest {

    private lateinit var baseUrl: String
    private lateinit var token: String

    @Before
    fun setUp() {
        baseUrl = BackendStub.ensureStarted()
        com.google.firebase.FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
        // the balance sound plays as on a device
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun transactionsHistoryListsTheConsumersOperations() = withMainActivity("+380501112233") { controller ->
        host(controller).navController.navigate(R.id.transactions)
        val history = waitFor { visible(controller) as? TransactionsHistoryFragment }
        val list = (history.binding as TransactionsHistoryFragmentBinding).historyList
        // the newest operation of the stand-in's history heads the list with its signed amount
        val newest = get("api/mobile/v2/consumer/balance/history/").getAsJsonArray("results")[0].asJsonObject
        val sign = if (newest.get("accounting_type").asString == "INCOME") "+" else "-"
        val amount = "$sign ${newest.getAsJsonObject("detail").get("amount").asInt}"
        assertTrue(waitFor { list.takeIf { it.hasText(amount) } }.hasText(amount))
    }

    private fun withMainActivity(phone: String, block: (ActivityController<MainActivity>) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<App>()
        post("api/mobile/v2/consumer/auth/code/", """{"mobile_phone":"$phone"}""")
        val tokens = JsonParser.parseString(
            post("api/mobile/v2/consumer/auth/token/", """{"mobile_phone":"$phone","password":"${BackendStub.lastCode(phone)}"}""")
        ).asJsonObject.getAsJsonObject("data")
        token = tokens.get("token").asString
        AuthDataStore(app).apply {
            setAuthToken(token)
            setRefreshToken(tokens.get("refresh_token").asString)
        }
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { controller ->
            idle(200)
            // a user without a shop starts on the shop selector
            waitFor { host(controller).childFragmentManager.primaryNavigationFragment as? ShopChainSelectorFragment }
            block(controller)
        }
    }

    private fun host(controller: ActivityController<MainActivity>) =
        controller.get().supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment

    private fun visible(controller: ActivityController<MainActivity>): Fragment? =
        host(controller).childFragmentManager.primaryNavigationFragment

    private fun idle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Runs the main looper while the app's requests go on in their own threads. */
    private fun <T> waitFor(probe: () -> T?): T {
        for (i in 0 until 100) {
            idle(200)
            Thread.sleep(20)
            probe()?.let { return it }
        }
        error("gave up waiting")
    }

    private fun View.findText(text: String): View? = when {
        this is TextView && this.text.toString().contains(text) && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
        else -> null
    }

    private fun View.hasText(text: String): Boolean = findText(text) != null

    private fun get(path: String): com.google.gson.JsonObject {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "JWT $token")
        return JsonParser.parseString(connection.inputStream.bufferedReader().use { it.readText() })
            .asJsonObject.getAsJsonObject("data")
    }

    private fun post(path: String, json: String): String {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}
