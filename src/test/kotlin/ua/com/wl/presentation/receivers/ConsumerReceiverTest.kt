package ua.com.wl.presentation.receivers

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Vibrator
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.location.TimeoutConstants
import app.profile2.Profile
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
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
    private lateinit var app: App

    @Before
    fun setUp() {
        baseUrl = BackendStub.ensureStarted()
        app = ApplicationProvider.getApplicationContext()
        // WorkManager keeps its first instance for the whole JVM; this test's App gets its own, as
        // App.onCreate gives it in a new process.
        val configuration = app.workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        // Robolectric's MediaPlayer plays a source only once it is told about it.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun profileBroadcastSyncsTheStoredProfileFromTheStandIn() {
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

    @Test
    fun balanceBroadcastVibratesWhenTheSettingsAskForIt() {
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("bonuses_sound", false).putBoolean("bonuses_vibration", true).commit()

        app.sendBroadcast(Intent("ua.com.wl.dlp.BONUSES_BALANCE").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()

        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        assertTrue(vibrator.isVibrating)
        assertEquals(TimeoutConstants.TIMEOUT_MILLIS, vibrator.milliseconds)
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
