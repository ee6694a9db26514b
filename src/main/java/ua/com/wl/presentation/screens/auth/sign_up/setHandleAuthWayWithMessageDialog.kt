/*
 * Shows a message dialog, built from the fragment's context and string resources, saying an SMS
 * code was sent.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import com.ua.wl.lviv_croissants.R
import common.ui.extensions.context.dialogs.createMessageDialog

suspend fun setHandleAuthWayWithMessageDialog(fragment: SignUpFragment) {
    fragment.requireContext().createMessageDialog(fragment.getString(R.string.sign_in_alert_message_sms_code_sent)).show()
}
