/*
 * Restores a list of ShopPreOrderSchedule objects from its JSON array text. Null or empty text
 * gives null; anything else is parsed by Gson as an array and returned as a List.
 */
package ua.com.wl.dlp.data.db.converters.shop.permissions.pre_order

import com.google.gson.Gson
import ua.com.wl.dlp.data.db.converters.AbsObjListConverter
import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.pre_order.ShopPreOrderSchedule
import ua.com.wl.dlp.utils.createGson

class ShopPreOrderScheduleConverter : AbsObjListConverter<ShopPreOrderSchedule>() {
    override fun parseList(jsonString: String?): List<ShopPreOrderSchedule>? {
        if (jsonString.isNullOrEmpty()) return null
        val gson: Gson = createGson()
        val objectsArray =
            gson.fromJson(jsonString, Array<ShopPreOrderSchedule>::class.java)
        return objectsArray.toList()
    }
}
