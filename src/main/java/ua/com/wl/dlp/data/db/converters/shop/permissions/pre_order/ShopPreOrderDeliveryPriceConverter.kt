/*
 * Turns a stored JSON array string into a list of ShopPreOrderDeliveryPrice objects. Null or empty
 * input yields null; any other input is parsed by Gson as an array and copied into a List.
 */
package ua.com.wl.dlp.data.db.converters.shop.permissions.pre_order

import com.google.gson.Gson
import ua.com.wl.dlp.data.db.converters.AbsObjListConverter
import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.pre_order.ShopPreOrderDeliveryPrice
import ua.com.wl.dlp.utils.createGson

class ShopPreOrderDeliveryPriceConverter : AbsObjListConverter<ShopPreOrderDeliveryPrice>() {
    override fun parseList(jsonString: String?): List<ShopPreOrderDeliveryPrice>? {
        if (jsonString.isNullOrEmpty()) return null
        val gson: Gson = createGson()
        val objectsArray =
            gson.fromJson(jsonString, Array<ShopPreOrderDeliveryPrice>::class.java)
        return objectsArray.toList()
    }
}
