/*
 * Checks that a registered AuthCodeBroadcastReceiver passes the consent Intent to its listener
 * only when the status is SUCCESS. A TIMEOUT broadcast is sent first and a SUCCESS one second,
 * each with a consent Intent whose action names it. The listener records the action of every
 * Intent it receives.
 */
package ua.com.wl.utils.auth_code_utils

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthCodeBroadcastReceiverTest {

    @Test
    fun onlySuccessfulRetrievalHandsConsentIntentToListener() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val received = mutableListOf<String?>()
        context.registerAuthCodeBroadcastReceiver(AuthCodeBroadcastReceiver()) { received += it?.action }

        // sent as Play services sends it, under the retriever's permission
        fun send(status: Int, consent: String) = context.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(status))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent(consent)),
            SmsRetriever.SEND_PERMISSION
        )
        send(CommonStatusCodes.TIMEOUT, "timeout")
        send(CommonStatusCodes.SUCCESS, "consent")
        // Broadcasts are delivered on the main looper, so idling it runs both deliveries before
        // the check.
        shadowOf(Looper.getMainLooper()).idle()

        // The list must hold exactly one entry. If the listener were handed a null Intent, it
        // would record null and fail here as well.
        assertEquals(listOf("consent"), received)
    }
}
