/*
 * Wraps a context and lazily builds one install referrer client on first request, returning that
 * same instance on every later call.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient

class InviteCodeReceiver(private val context: Context) {
    private val installReferrerClient: InstallReferrerClient by lazy {
        InstallReferrerClient.newBuilder(context).build()
    }

    fun getReferrerClient(): InstallReferrerClient = installReferrerClient
}
