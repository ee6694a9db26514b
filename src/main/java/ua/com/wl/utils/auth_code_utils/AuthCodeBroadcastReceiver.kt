/*
 * Listens for SMS Retriever broadcasts and hands the consent intent from a successful retrieval to
 * a callback set earlier through setListener. If no listener is set, a successful broadcast is
 * dropped. Other actions, a missing extras bundle and any status other than success are ignored.
 */
package ua.com.wl.utils.auth_code_utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class AuthCodeBroadcastReceiver : BroadcastReceiver() {

    private var listener: AuthCodeBroadcastReceiverListenerImpl? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras: Bundle = intent.extras ?: return

            val smsRetrieverStatus = extras.get(SmsRetriever.EXTRA_STATUS) as Status

            when (smsRetrieverStatus.statusCode) {
                // Only success is handled, so a timeout or any other status code ends here with no
                // callback.
                CommonStatusCodes.SUCCESS -> {
                    /**
                     * Get consent intent
                     * and pass it to the listener
                     */
                    listener?.function?.invoke(
                        extras.getParcelable<Intent?>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    )
                }
            }
        }
    }

    fun setListener(listener: AuthCodeBroadcastReceiverListenerImpl) {
        this.listener = listener
    }
}
