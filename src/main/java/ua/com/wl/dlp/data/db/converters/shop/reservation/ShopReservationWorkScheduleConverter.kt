/*
 * Parses JSON array text into ShopReservationWorkSchedule objects with a Gson instance from
 * createGson. Null or empty text returns null instead of an empty list, so callers must handle
 * null.
 */
package ua.com.wl.dlp.data.db.converters.shop.reservation

import com.google.gson.Gson
import ua.com.wl.dlp.data.db.converters.AbsObjListConverter
import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.reservation.ShopReservationWorkSchedule
import ua.com.wl.dlp.utils.createGson

class ShopReservationWorkScheduleConverter :
    AbsObjListConverter<ShopReservationWorkSchedule>() {
    override fun parseList(jsonString: String?): List<ShopReservationWorkSchedule>? {
        if (jsonString.isNullOrEmpty()) return null
        val gson: Gson = createGson()
        val objectsArray =
            gson.fromJson(jsonString, Array<ShopReservationWorkSchedule>::class.java)
        return objectsArray.toList()
    }
}
