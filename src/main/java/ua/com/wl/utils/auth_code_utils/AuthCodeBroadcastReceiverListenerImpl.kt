/*
 * Wraps the callback that receives the consent intent, which may be null.
 */
package ua.com.wl.utils.auth_code_utils

import android.content.Intent

class AuthCodeBroadcastReceiverListenerImpl(val function: (intent: Intent?) -> Unit) : AuthCodeBroadcastReceiverListener
