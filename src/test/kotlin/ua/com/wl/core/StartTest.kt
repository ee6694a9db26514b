package ua.com.wl.core

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.gson.JsonParser
import com.ua.wl.lviv_croissants.R
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubs.BackendStub
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.com.wl.presentation.screens.auth.splash.SplashFragment
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.views.custom.CurvedBottomNavigationView

/**
 * The start: App builds its component and AuthActivity opens its first screen; a signed-in start
 * goes on to MainActivity with its bottom navigation.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        baseUrl = BackendStub.ensureStarted()
        // Robolectric's MediaPlayer plays a raw sound only once told its length: the coins a balance push sounds.
        val app = ApplicationProvider.getApplicationContext<App>()
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.sound_coins}"), ShadowMediaPlayer.MediaInfo(500, 0)
        )
        // WorkManager keeps its first instance for the whole JVM; this test's App gets its own, as
        // App.onCreate gives it in a new process (the splash waits on its sync work).
        val configuration = app.workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
    }

    @After
    fun tearDown() {
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            // Each test builds a new App, whose onCreate initializes WorkManager again.
            WorkManagerImpl.setDelegate(null)
        }
    }

    @Test
    fun appStartsOnTheSplashOfAuthActivity() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertNotNull(app.appComponent.getConfigurator())

        Robolectric.buildActivity(AuthActivity::class.java).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            assertEquals(R.id.splashFragment, host.navController.currentDestination?.id)
            assertTrue(host.childFragmentManager.primaryNavigationFragment is SplashFragment)
        }
    }

    @Test
    fun signedInStartReachesMainActivityWithItsBottomNavigation() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val phone = "+380501112233"
        post("api/mobile/v2/consumer/auth/code/", """{"mobile_phone":"$phone"}""")
        val tokens = JsonParser.parseString(
            post("api/mobile/v2/consumer/auth/token/", """{"mobile_phone":"$phone","password":"${BackendStub.lastCode(phone)}"}""")
        ).asJsonObject.getAsJsonObject("data")
        AuthDataStore(app).apply {
            setAuthToken(tokens.get("token").asString)
            setRefreshToken(tokens.get("refresh_token").asString)
        }

        val started: Intent = Robolectric.buildActivity(AuthActivity::class.java).setup().use { controller ->
            var next: Intent? = null
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(20)
                next = shadowOf(controller.get()).nextStartedActivity
                if (next != null) break
            }
            next
        } ?: error("the signed-in start opened no activity")
        assertEquals(MainActivity::class.java.name, started.component?.className)

        Robolectric.buildActivity(MainActivity::class.java, started).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val navigation = controller.get().findViewById<CurvedBottomNavigationView>(R.id.navigation_view)!!
            val items = (0 until navigation.menu.size()).map { navigation.menu.getItem(it).itemId }
            assertEquals(
                listOf(R.id.nav_item_offers, R.id.nav_item_purchases, R.id.nav_item_card, R.id.nav_item_2, R.id.nav_item_3),
                items
            )
        }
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
