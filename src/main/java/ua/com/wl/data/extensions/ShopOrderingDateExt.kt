/*
 * Builds the ordering date and first time slot for a pre-order from a shop's first ordering date,
 * and returns params.element copied with them. The date keeps its server format; the time is
 * derived from the opening time through slotDuration.shiftTime, or from
 * formatTime(shiftDate(slotDuration)) for today. The caller passes the current params wrapped in a
 * Ref.ObjectRef and receives the copy; the Ref itself is not updated.
 */
@file:JvmName("ShopPreOrderExtKt")
@file:JvmMultifileClass

package ua.com.wl.data.extensions

import java.util.Calendar
import kotlin.jvm.internal.Ref
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.dlp.data.db.entities.shop.extensions.getOrderingDates
import app.coroutines.formatTime
import ua.com.wl.utils.shiftTime
import ua.com.wl.utils.shiftDate
import ua.com.wl.utils.toDateString
import ua.com.wl.utils.toTimeString

fun Shop.withOrderingDate(
    withToday: Boolean,
    slotDuration: Int,
    params: Ref.ObjectRef<ShopPreOrderParams>
): ShopPreOrderParams {
    // Takes the first ordering date only; this throws if the shop returns no dates.
    val date = getOrderingDates(withToday)[0]
    val calendar = Calendar.getInstance()
    var timeFrom = date.timeFrom?.let {
        slotDuration.shiftTime(it)
    }

    return date.serverFormatDate.let {
        if (it == calendar.toDateString()) {
            // For today, the first slot starts one slot after opening unless that is already past,
            // or the opening time is unknown; then it starts one slot from now. Times are compared
            // as strings, so their format must sort in time order.
            timeFrom = if (timeFrom == null || calendar.toTimeString() >= timeFrom!!) {
                formatTime(shiftDate(slotDuration))
            } else {
                timeFrom
            }
        } else {
            // On a later date the first slot is always one slot after that day's opening time.
            timeFrom = date.timeFrom?.let {
                slotDuration.shiftTime(it)
            }
        }
        // copy keeps every other field of the params.
        params.element.copy(date = it, time = timeFrom)
    }
}
