/*
 * Shows the sign-in prompt for guests, with its texts taken from string resources: Close dismisses
 * the dialog and Sign in runs the given action. The Context overload passes through to the same
 * call.
 */
package ua.com.wl.utils

import android.content.Context
import com.ua.wl.lviv_croissants.R

fun showLoginWithoutRegistrationDialog(context: Context, function: () -> Unit) {
    // The positive callback does not dismiss the dialog itself; the platform closes it when a
    // button is tapped.
    showAlertDialog(
        context,
        buttonTitle = context.getString(R.string.ONLY_LOGINED_AVAILABLE),
        messageText = context.getString(R.string.LOGIN_TO_PROCEED),
        positiveText = context.getString(R.string.SIGN_IN),
        negativeText = context.getString(R.string.CLOSE),
        negativeCallback = { it.dismiss() },
        positiveCallback = { function() }
    )
}

@JvmName("showLoginWithoutRegistrationDialogFrom")
fun Context.showLoginWithoutRegistrationDialog(function: () -> Unit) = showLoginWithoutRegistrationDialog(this, function)
