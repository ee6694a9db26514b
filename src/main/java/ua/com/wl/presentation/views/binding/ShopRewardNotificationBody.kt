/*
 * Builds the text of a shop reward notification from MESSAGE_SHOP_REWARD_ARGS and the first two
 * arguments, using only the text view's context. Any further arguments are ignored.
 */
package ua.com.wl.presentation.views.binding

import androidx.appcompat.widget.AppCompatTextView
import com.ua.wl.lviv_croissants.R

class ShopRewardNotificationBody(private val view: AppCompatTextView): ((List<String>) -> String) {
    override fun invoke(locArgs: List<String>): String {
        // Needs at least two arguments; a shorter list throws IndexOutOfBoundsException rather
        // than leaving a blank.
        return view.context.getString(R.string.MESSAGE_SHOP_REWARD_ARGS, locArgs[0], locArgs[1])
    }
}
