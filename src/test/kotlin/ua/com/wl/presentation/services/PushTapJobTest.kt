/*
 * Robolectric tests that hand FCM data messages straight to a created NotificationsService through
 * onMessageReceived, then read what it posted from the shadow NotificationManager of the test
 * application. The offer test takes the Intent wrapped in the notification's content PendingIntent
 * and starts AuthActivity with it. It then starts MainActivity with whatever activity Intent
 * AuthActivity starts next, so each screen sees only what the one before it passed on. The coupon
 * test checks the text built from localisation keys and arguments instead.
 */
package ua.com.wl.presentation.services

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.com.wl.core.App
import ua.com.wl.presentation.screens.SignedInJobs
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.offer.OfferFragment

/** A tapped push goes through the start to MainActivity, which opens the screen it names. */
@RunWith(RobolectricTestRunner::class)
class PushTapJobTest : SignedInJobs() {

    @Test
    fun tappedOfferPushOpensTheOffer() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // a shop was chosen on an earlier start
        withMain(newConsumer("+380507771302")) {}
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildService(NotificationsService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("app@fcm").setData(mapOf("show_push_type" to "show_offer", "offer_id" to "1", "title" to "Offer", "body" to "Fresh")).build()
        )
        // savedIntent is the Intent that the content PendingIntent wraps. single fails the test if
        // no posted notification carries show_push_type show_offer, or if more than one does.
        val tap = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { shadowOf(it.contentIntent).savedIntent }.single { it.getStringExtra("show_push_type") == "show_offer" }

        // use closes each controller when its block ends. The Intent that AuthActivity starts is
        // passed unchanged to MainActivity, so the push extras must get through the start screen.
        val started = Robolectric.buildActivity(AuthActivity::class.java, tap).setup().use { auth ->
            waitFor { shadowOf(auth.get()).nextStartedActivity }
        }
        // hasText needs a TextView whose whole text equals the offer's name, so the name inside a
        // longer text does not count.
        Robolectric.buildActivity(MainActivity::class.java, started).setup().use { controller ->
            waitFor { (current(controller) as? OfferFragment)?.view?.takeIf { it.hasText("Butter croissant") } }
        }
    }

    @Test
    fun couponPushBodyReadsItsCouponName() {
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildService(NotificationsService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("app@fcm").setData(mapOf("show_push_type" to "show_coupon", "coupon_id" to "1", "title_loc_key" to "COUPON_HAS_USED",
                "body_loc_key" to "MESSAGE_COUPON_WAS_USED_ARGS", "body_loc_args" to "[\"Free cappuccino\"]")).build()
        )
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // body_loc_args is a JSON array held in one string. Its single element has to end up in
        // the text that MESSAGE_COUPON_WAS_USED_ARGS resolves to.
        assertEquals("The coupon Free cappuccino has been used", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    private fun View.hasText(text: String): Boolean =
        this is TextView && this.text.toString() == text || this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) }
}
