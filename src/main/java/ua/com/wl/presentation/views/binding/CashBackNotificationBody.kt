/*
 * Builds the text of a cash back notification. It formats MESSAGE_CASH_BACK_ARGS with the first
 * three arguments, using only the text view's context. Any further arguments are ignored.
 */
package ua.com.wl.presentation.views.binding

import androidx.appcompat.widget.AppCompatTextView
import com.ua.wl.lviv_croissants.R

class CashBackNotificationBody(private val view: AppCompatTextView): ((List<String>) -> String) {
    override fun invoke(locArgs: List<String>): String {
        // Needs at least three arguments; a shorter list throws IndexOutOfBoundsException rather
        // than leaving a blank.
        return view.context.getString(R.string.MESSAGE_CASH_BACK_ARGS, locArgs[0], locArgs[1], locArgs[2])
    }
}
