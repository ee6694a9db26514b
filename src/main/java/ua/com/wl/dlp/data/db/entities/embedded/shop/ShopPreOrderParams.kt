/*
 * Carries the values of a shop pre-order as nullable fields: the date and time, delivery address
 * parts, table and persons count, payment, bonus use and operator callback choice. Its companion
 * turns a stored date and time into one display string. The time may be reformatted to a 12-hour
 * clock, and the date gets a month order that depends on the device language.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod
import ua.com.wl.utils.DateTimeFormatter

data class ShopPreOrderParams(
    val date: String?,
    val time: String?,
    val comment: String?,
    val deliveryType: PreOrderDeliveryType?,
    val streetName: String?,
    val houseNumber: String?,
    val houseEntrance: String?,
    val intercomCode: String?,
    val floorNumber: String?,
    val officeNumber: String?,
    val tableNumber: String?,
    val personsCount: String?,
    val paymentMethod: PreOrderPaymentMethod?,
    val useBonuses: Boolean?,
    val bonusesAmount: String?,
    val paymentBanknote: String?,
    val operatorCallback: PreOrderOperatorCallback?,
) {

    companion object {

        // When the flag is set, the "HH:mm" time is converted to the 12-hour "hh:mm a" form.
        fun formatDeliveryDateTime(date: String?, time: String?, isDefaultLocation: Boolean): String? {
            // Both parts are needed, so a missing date or time yields null rather than a partial
            // string.
            if (date == null || time == null) return null

            val formattedTime = if (isDefaultLocation) {
                val timeFormat: DateFormat = SimpleDateFormat("HH:mm")
                // Locale.ENGLISH keeps the AM/PM marker in English whatever the device locale is,
                // so "14:30" becomes "02:30 PM".
                val formattedTimeFormat: DateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                val date = timeFormat.parse(time)
                date?.let { formattedTimeFormat.format(date).toString() }
            } else time

            // Month-first ("MMMM d") is used only when the default locale's display language is
            // exactly "English"; any other language gets day-first ("d MMMM").
            val formattedDate = DateTimeFormatter.formatDateWithPattern(
                if (Locale.getDefault().displayLanguage == "English") "MMMM d" else "d MMMM", date, false
            )

            // The date and time are joined with a single space, date first.
            return "$formattedDate $formattedTime"
        }
    }
}
