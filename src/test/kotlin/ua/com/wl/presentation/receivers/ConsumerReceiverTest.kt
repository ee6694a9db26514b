package ua.com.wl.presentation.receivers

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Vibrator
import androidx.test.core.app.ApplicationProvider
import app.location.TimeoutConstants
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.com.wl.core.App
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.presentation.screens.SignedInJobs

/**
 * The profile broadcast (sent after a push that changes the consumer) reaches ConsumerReceiver,
 * whose sync worker, made by the app's worker factory, stores the profile the backend holds.
 */
@RunWith(RobolectricTestRunner::class)
class ConsumerReceiverTest : SignedInJobs() {

    private val app: App get() = ApplicationProvider.getApplicationContext()

    @Test
    fun profileBroadcastSyncsTheStoredProfileFromTheStandIn() {
        keepSession(newConsumer("+380507771301"))

        app.sendBroadcast(Intent("ua.com.wl.dlp.CONSUMER_PROFILE").setPackage(app.packageName))

        // the app's own database: it stays open for the whole JVM, as for the app's process
        val profile = waitFor {
            UployalDatabase.instance?.let { runBlocking { it.getProfileRankDao().getProfile() } }?.takeIf { it.phone.orEmpty().endsWith("507771301") }
        }
        assertEquals("Ivan", profile.firstName)
    }

    @Test
    fun profileSyncSendsTheMessagingTokenAsTheProfilesNotificationToken() {
        keepSession(newConsumer("+380507771304"))
        // the messaging token as Firebase keeps it once the device has one (sender of google_services.xml)
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|100000000000|*", JSONObject().put("token", "fcm-token-4").put("appVersion", version)
                .put("timestamp", System.currentTimeMillis()).toString()).commit()

        app.sendBroadcast(Intent("ua.com.wl.dlp.CONSUMER_PROFILE").setPackage(app.packageName))

        // the stand-in keeps the token the sync sends as the profile's notification token
        waitFor { profile().get("notification_token")?.takeIf { it.isJsonPrimitive && it.asString == "fcm-token-4" } }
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
}
