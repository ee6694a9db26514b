/*
 * Builds the text of a shop-became-available notification from MESSAGE_SHOP_BECAME_AVAILABLE_ARGS
 * and the first argument, using only the text view's context. Any further arguments are ignored.
 */
package ua.com.wl.presentation.views.binding

import androidx.appcompat.widget.AppCompatTextView
import com.ua.wl.lviv_croissants.R

class ShopBecameAvailableNotificationBody(private val view: AppCompatTextView): ((List<String>) -> String) {
    override fun invoke(locArgs: List<String>): String {
        // Needs at least one argument; an empty list throws IndexOutOfBoundsException before any
        // string is built.
        return view.context.getString(R.string.MESSAGE_SHOP_BECAME_AVAILABLE_ARGS, locArgs[0])
    }
}
