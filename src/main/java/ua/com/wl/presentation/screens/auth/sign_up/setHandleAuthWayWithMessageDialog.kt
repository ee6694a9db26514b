package ua.com.wl.presentation.screens.auth.sign_up

import com.ua.wl.lviv_croissants.R
import d.e.c.w.l.d_2

suspend fun setHandleAuthWayWithMessageDialog(fragment: SignUpFragment) {
    // Needs an attached fragment; requireContext throws otherwise.
    d_2.b1(fragment.requireContext(), fragment.getString(R.string.sign_in_alert_message_sms_code_sent)).show()
}
