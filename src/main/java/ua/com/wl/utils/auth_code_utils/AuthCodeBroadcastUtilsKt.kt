/*
 * Helpers that start SMS user consent through Play services and register the receiver that
 * delivers its result to a callback.
 */
package ua.com.wl.utils.auth_code_utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.phone.SmsRetriever

fun FragmentActivity.startSmsRetriever() {
    val client = SmsRetriever.getClient(this)
    // A null sender means a message from any sender can trigger the consent prompt.
    client.startSmsUserConsent(null)
}

fun Context.registerAuthCodeBroadcastReceiver(
    broadcastReceiver: AuthCodeBroadcastReceiver?,
    listener: (Intent?) -> Unit
) {
    val intentFilter = IntentFilter()
    // Phone state broadcasts reach the receiver, but its onReceive ignores every action except
    // SMS_RETRIEVED_ACTION.
    intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
    val smsIntentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
    broadcastReceiver?.setListener(AuthCodeBroadcastReceiverListenerImpl(listener))
    // The callback is attached above before either registration, so a broadcast arriving right
    // after registration can reach it.
    ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED)
    ContextCompat.registerReceiver(
        this,
        broadcastReceiver,
        smsIntentFilter,
        SmsRetriever.SEND_PERMISSION,
        null,
        ContextCompat.RECEIVER_EXPORTED
    )
}
