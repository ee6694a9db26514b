/*
 * Once the sign-in fragment reaches STARTED, shows a dialog saying an SMS code was sent, but only
 * if its navigation arguments ask for the always-send-SMS auth way.
 */
package ua.com.wl.presentation.screens.auth.sign_in

import androidx.lifecycle.lifecycleScope
import com.ua.wl.lviv_croissants.R
import common.ui.extensions.context.dialogs.createMessageDialog
import ua.com.wl.dlp.data.api.responses.embedded.auth.AuthWayEnum

fun setHandleAuthWayWithMessageDialog(fragment: SignInFragment) {
    fragment.lifecycleScope.launchWhenStarted {
        if (fragment.navArgs.authWay == AuthWayEnum.ALWAYS_SEND_SMS.value) {
            fragment.requireContext().createMessageDialog(
                fragment.getString(R.string.sign_in_alert_message_sms_code_sent),
            ).show()
        }
    }
}
