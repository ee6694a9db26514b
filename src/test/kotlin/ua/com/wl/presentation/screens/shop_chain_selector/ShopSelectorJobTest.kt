package ua.com.wl.presentation.screens.shop_chain_selector

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ua.wl.lviv_croissants.R
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.com.wl.presentation.screens.home.HomeFragment
import ua.com.wl.presentation.screens.main.MainActivity

/** A signed-in user without a shop picks one of the stand-in's shops on the selector MainActivity opens. */
@RunWith(RobolectricTestRunner::class)
class ShopSelectorJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var baseUrl: String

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

    @Test
    fun pickedShopIsStoredAndHomeOpens() = withMain("+380507770101") { controller ->
        waitFor { current(controller) as? ShopChainSelectorFragment }
        val shop = JsonParser.parseString(URL(baseUrl + "api/mobile/v2/shop/?city=1").readText())
            .asJsonObject.getAsJsonObject("data").getAsJsonArray("results")[0].asJsonObject
        val name = shop.get("name").asString
        waitFor { compose.onAllNodes(hasText(name)).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
        compose.onNodeWithText(name).performClick()
        waitFor { current(controller) as? HomeFragment }

        val app = ApplicationProvider.getApplicationContext<App>()
        val configurator = app.appComponent.getConfigurator()
        val db = Room.databaseBuilder(app, UployalDatabase::class.java, "Uployal.db").allowMainThreadQueries().build()
        try {
            val stored = runBlocking {
                db.receiptDao.observeSummary(configurator.isShopChainSupported, configurator.isPendingShopAllowed).first()
            }
            assertEquals(shop.get("id").asInt, stored?.shopId)
        } finally {
            db.close()
        }
    }

    /** Registers a consumer on the stand-in, keeps its session as sign-in does and starts the app. */
    private fun withMain(phone: String, block: (ActivityController<MainActivity>) -> Unit) {
        post("api/mobile/v2/consumer/auth/code/", """{"mobile_phone":"$phone"}""")
        val tokens: JsonObject = JsonParser.parseString(
            post("api/mobile/v2/consumer/registration/", """{"mobile_phone":"$phone","password":"${BackendStub.lastCode(phone)}","city":1}""")
        ).asJsonObject.getAsJsonObject("data")
        AuthDataStore(ApplicationProvider.getApplicationContext<App>()).apply {
            setAuthToken(tokens.get("token").asString)
            setRefreshToken(tokens.get("refresh_token").asString)
        }
        val started: Intent = Robolectric.buildActivity(AuthActivity::class.java).setup().use { auth ->
            waitFor { shadowOf(auth.get()).nextStartedActivity }
        }
        assertEquals(MainActivity::class.java.name, started.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, started).setup().use { block(it) }
    }

    private fun current(controller: ActivityController<MainActivity>): Fragment? =
        (controller.get().supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun post(path: String, json: String): String {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    /** Runs the main looper while the app's requests and work go on in their own threads. */
    private fun <T> waitFor(probe: () -> T?): T {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
            probe()?.let { return it }
        }
        error("gave up waiting")
    }
}
