/*
 * Handles the install referrer connection result: on success it pulls the invite code out of the
 * referrer string, passes it to the callback, then closes the receiver's shared client. Any other
 * response code is ignored.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

class ReceiveInviteCodeListener(
    private val receiver: InviteCodeReceiver,
    private val onCodeReceived: (String) -> Unit
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            // For a referrer of utm_source=x&utm_content=ABC123 the regex captures ABC123; no
            // match or a blank capture skips the callback.
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                // The invite code is carried in the utm_content parameter of the install referrer
                receiver.getReferrerClient().installReferrer.installReferrer.run {
                    "utm_content=([a-zA-Z0-9]+)".toRegex().find(this)?.groupValues?.get(1)
                        ?.takeIf { it.isNotBlank() }?.also { referrerCode ->
                            onCodeReceived(referrerCode)
                        }
                }
                receiver.getReferrerClient().endConnection()
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        /* NO-OP */
    }
}
