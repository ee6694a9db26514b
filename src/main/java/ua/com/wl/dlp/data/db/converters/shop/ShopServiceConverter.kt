/*
 * Converts a stored JSON array string into a list of ShopService objects with Gson, mapping a null
 * or empty string to null rather than to an empty list.
 */
package ua.com.wl.dlp.data.db.converters.shop

import com.google.gson.Gson
import ua.com.wl.dlp.data.db.converters.AbsObjListConverter
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopService
import ua.com.wl.dlp.utils.createGson

class ShopServiceConverter : AbsObjListConverter<ShopService>() {
    override fun parseList(jsonString: String?): List<ShopService>? {
        if (jsonString.isNullOrEmpty()) return null
        val gson: Gson = createGson()
        val objectsArray = gson.fromJson(jsonString, Array<ShopService>::class.java)
        return objectsArray.toList()
    }
}
