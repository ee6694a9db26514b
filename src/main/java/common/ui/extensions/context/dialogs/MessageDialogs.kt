@file:JvmName("MessageDialogs")

package common.ui.extensions.context.dialogs

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.ua.wl.lviv_croissants.R

/**
 * A plain message dialog with an OK button, built but not shown: the caller calls show().
 */
fun Context.createMessageDialog(message: String): MaterialDialog =
    MaterialDialog(this)
        .message(text = message)
        .positiveButton(R.string.action_ok)
