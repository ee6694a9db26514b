package ua.com.wl.presentation.receivers

import android.content.Intent
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.profile2.Profile
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.BackendStub
import ua.com.wl.core.App
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.AuthDataStore

/**
 * The profile broadcast (sent after a push that changes the consumer) reaches ConsumerReceiver,
 * whose sync worker, made by the app's worker factory, stores the profile the backend holds.
 */
@RunWith(RobolectricTestRunner::class)
class ConsumerReceiverTest {

    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        baseUrl = BackendStub.ensureStarted()
    }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun profileBroadcastSyncsTheStoredProfileFromTheStandIn() {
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

        app.sendBroadcast(Intent("ua.com.wl.dlp.CONSUMER_PROFILE").setPackage(app.packageName))

        val database = Room.databaseBuilder(app, UployalDatabase::class.java, "Uployal.db").build()
        var profile: Profile? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
            profile = runBlocking { database.getPushDao().loadFirstItems() }
            if (profile != null) break
        }
        assertEquals("Olena", profile?.firstName)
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
