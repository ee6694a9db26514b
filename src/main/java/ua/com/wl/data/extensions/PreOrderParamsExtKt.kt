/*
 * Rebuilds pre-order params with the date and time replaced by now plus an offset, each formatted
 * with the device's default locale.
 */
package ua.com.wl.data.extensions

import app.data.db.model.embedded.shop.ShopPreOrderParams
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The pre-order params moved to the earliest time the order can be ready: now plus the minimal
 * offset in minutes; all other values are kept.
 */
fun verifyPreOrderParams(params: ShopPreOrderParams, preOrderTimeOffsetMin: Int): ShopPreOrderParams {
    // Calendar.add rolls the date over, e.g. at 23:50 with an offset of 30 the result is 00:20 on
    // the next day.
    val earliest = Calendar.getInstance().apply { add(Calendar.MINUTE, preOrderTimeOffsetMin) }.time
    return ShopPreOrderParams(
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(earliest),
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(earliest),
        params.comment, params.deliveryType, params.streetName, params.houseNumber,
        params.houseEntrance, params.intercomCode, params.floorNumber, params.officeNumber,
        params.personsCount, params.paymentMethod, params.useBonuses, params.bonusesAmount,
        params.paymentBanknote, params.operatorCallback
    )
}
