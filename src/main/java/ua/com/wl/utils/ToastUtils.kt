/*
 * Shows toasts at the bottom centre: a fixed network-error message, and long or short texts. The
 * long and short versions cancel the toast they are given and return the new one, so the caller
 * passes that back on the next call to keep toasts from queueing.
 */
package ua.com.wl.utils

import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.widget.Toast
import com.ua.wl.lviv_croissants.R

fun showNetworkErrorToast(context: Context) {
    Toast.makeText(
        context,
        context.getString(R.string.NETWORK_ERROR),
        Toast.LENGTH_SHORT
    ).apply {
        // No vertical offset, unlike the other two, which sit higher.
        setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        show()
    }
}

fun showLongToast(mToast: Toast?, context: Context, text: String): Toast? {
    mToast?.cancel()
    val toast = Toast.makeText(
        context, text, Toast.LENGTH_LONG
    ).apply {
        // The offset is 50 dp, converted with the system density; at density 2.0 the toast sits
        // 100 px above the bottom.
        setGravity(
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
            0,
            (50 * Resources.getSystem().displayMetrics.density).toInt()
        )
        show()
    }
    return toast
}

fun showShortToast(mToast: Toast?, context: Context, text: String): Toast? {
    mToast?.cancel()
    val toast = Toast.makeText(
        context, text, Toast.LENGTH_SHORT
    ).apply {
        setGravity(
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
            0,
            (50 * Resources.getSystem().displayMetrics.density).toInt(),
        )
        show()
    }
    return toast
}
