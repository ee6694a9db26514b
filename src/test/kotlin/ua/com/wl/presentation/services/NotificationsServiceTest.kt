/*
 * Feeds FCM RemoteMessages straight into NotificationsService.onMessageReceived. It then inspects
 * what the shadow NotificationManager recorded and the intent each notification's tap would send.
 * Setup grants the notification permission and gives the shadow MediaPlayer media info. It then
 * builds the service and installs a fresh WorkManager for this test's App. Teardown drains the
 * main looper before it removes that WorkManager. The token test signs up a consumer on the
 * backend stub over raw HTTP, stores the token where the app reads it and polls the profile until
 * onNewToken's delivery shows up.
 */
package ua.com.wl.presentation.services

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.gson.JsonParser
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.BackendStub
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import ua.com.wl.core.App
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.presentation.screens.auth.AuthActivity

/**
 * Push messages as Firebase hands them to the service: each kind shows a notification whose tap
 * carries its type and id to the app's start, which routes it to its screen.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsServiceTest {

    private lateinit var app: App
    private lateinit var service: NotificationsService

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // The permission is granted so that the service is allowed to post notifications.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Robolectric's MediaPlayer plays a source only once it is told about it (the balance sound).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // The service only goes through its create step; its callbacks are then called directly.
        service = Robolectric.buildService(NotificationsService::class.java).create().get()
        // WorkManager keeps its first instance for the whole JVM; this test's App gets its own, as
        // App.onCreate gives it in a new process.
        val configuration = app.workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
    }

    @After
    fun tearDown() {
        // The looper is drained while the test's WorkManager is still installed, and the delegate
        // is cleared even if draining throws.
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            WorkManagerImpl.setDelegate(null)
        }
    }

    @Test
    fun eachPushKindShowsANotificationWhoseTapCarriesItsRoute() {
        // Each pair holds a push's data and the key and value its tap must carry; null means only
        // the type is checked. Ids arrive as strings but must come out typed. For example,
        // offer_id "7" becomes the Long 7 and promotion_id "3" becomes the Int 3.
        val pushes = listOf(
            mapOf("show_push_type" to "show_promotion", "promotion_id" to "3", "title" to "Promo", "body" to "New promotion") to ("promotion_id" to 3),
            mapOf("show_push_type" to "show_offer", "offer_id" to "7", "title" to "Offer", "body" to "New offer") to ("offer_id" to 7L),
            mapOf("show_push_type" to "show_news_item", "news_item_id" to "5", "title" to "News", "body" to "Read it") to ("news_item_id" to 5),
            mapOf("show_push_type" to "new_order", "rate_id" to "11", "body_loc_args" to "[\"11\"]") to ("rate_id" to 11),
            mapOf("show_push_type" to "show_shop", "shop_id" to "2", "body_loc_args" to "[\"Rynok 1\"]") to ("shop_id" to 2L),
            mapOf("show_push_type" to "bonuses_reward", "body_loc_args" to "[\"25\"]") to null,
            mapOf("show_push_type" to "rank_reached", "title" to "Rank", "body" to "Gold") to null,
            mapOf("show_push_type" to "show_notification", "title" to "Hello", "body" to "News for you") to ("click_action" to "NOTIFICATIONS_CATEGORY"),
        )
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        pushes.forEach { (data, extra) ->
            val before = manager.allNotifications.toList()
            service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(data).build())
            shadowOf(Looper.getMainLooper()).idle()

            // The push type is the failure message, naming the kind that failed; exactly one
            // notification must be added.
            assertEquals(data["show_push_type"], before.size + 1, manager.allNotifications.size)
            val shown = (manager.allNotifications - before.toSet()).single()
            // The shadow PendingIntent exposes the intent it was built with.
            val tap = shadowOf(shown.contentIntent).savedIntent
            // Every kind, routed or not, opens AuthActivity.
            assertEquals(AuthActivity::class.java.name, tap.component?.className)
            assertEquals(data["show_push_type"], tap.getStringExtra("show_push_type"))
            // The extra is compared as a boxed object, so Int against Long also checks the extra's
            // type.
            extra?.let { (key, value) -> assertEquals(value, tap.extras?.get(key)) }
        }
    }

    @Test
    fun pushesWithoutTheirIdOrArgumentsShowNothing() {
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // An offer without offer_id, a cash_back push with two arguments and data without a type
        // must all post nothing.
        listOf(
            mapOf("show_push_type" to "show_offer", "title" to "Offer"),
            mapOf("show_push_type" to "cash_back", "body_loc_args" to "[\"1\",\"2\"]"),
            mapOf("title" to "no type"),
        ).forEach { service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(it).build()) }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(manager.allNotifications.isEmpty())
    }

    @Test
    fun olderNotificationKeepsItsOwnRouteAfterANewerPush() {
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf("show_push_type" to "show_offer", "offer_id" to "1")).build())
        // The first notification is captured before the second push, so its intent can be checked
        // afterwards.
        val older = manager.allNotifications.single()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf("show_push_type" to "show_promotion", "promotion_id" to "2")).build())
        shadowOf(Looper.getMainLooper()).idle()

        // Two notifications must exist, so the newer push did not replace the older one.
        assertEquals(2, manager.allNotifications.size)
        val first = shadowOf(older.contentIntent).savedIntent
        assertEquals("show_offer", first.getStringExtra("show_push_type"))
        // The older tap still carries offer_id 1 as a Long; -1 would show that the extra was
        // missing.
        assertEquals(1L, first.getLongExtra("offer_id", -1))
    }

    @Test
    fun newTokenIsDeliveredToTheSignedInProfile() {
        // The stub's base URL prefixes every call below.
        val baseUrl = BackendStub.ensureStarted()
        val phone = "+380501112244"
        // Requesting a code first lets registration use as its password the code the stub recorded
        // for this phone.
        call(baseUrl, "POST", "api/mobile/v2/consumer/auth/code/", """{"mobile_phone":"$phone"}""")
        val token = JsonParser.parseString(
            call(baseUrl, "POST", "api/mobile/v2/consumer/registration/", """{"mobile_phone":"$phone","password":"${BackendStub.lastCode(phone)}","city":1}""")
        ).asJsonObject.getAsJsonObject("data").get("token").asString
        // Storing the token in AuthDataStore signs the app in for the delivery.
        AuthDataStore(app).setAuthToken(token)

        service.onNewToken("fcm-token-7")

        // Polls up to 100 rounds. Each round advances the main looper by 100 ms, sleeps 30 ms of
        // wall time for work on other threads and reads notification_token from the profile. It
        // stops once the token matches.
        var delivered: String? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
            val profile = JsonParser.parseString(call(baseUrl, "GET", "api/mobile/v2/consumer/profile/", null, token)).asJsonObject
            // A JSON null token is turned into a Kotlin null instead of failing in asString.
            delivered = profile.getAsJsonObject("data").get("notification_token")?.takeIf { !it.isJsonNull }?.asString
            if (delivered == "fcm-token-7") break
        }
        assertEquals("fcm-token-7", delivered)
    }

    /**
     * Sends one request. The JWT header is added only when a token is given, and a JSON body only
     * when json is not null. The response body is returned as text, and an error status throws
     * from inputStream.
     */
    private fun call(baseUrl: String, method: String, path: String, json: String?, token: String? = null): String {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", "JWT $it") }
        if (json != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}
