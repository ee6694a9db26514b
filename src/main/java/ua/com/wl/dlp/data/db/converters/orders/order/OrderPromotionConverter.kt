/*
 * Room converter that turns a stored JSON array string back into a list of OrderPromotion via
 * createGson; the rest comes from AbsObjListConverter.
 */
package ua.com.wl.dlp.data.db.converters.orders.order

import androidx.room.TypeConverter
import ua.com.wl.dlp.data.db.converters.AbsObjListConverter
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.promotion.OrderPromotion
import ua.com.wl.dlp.utils.createGson

class OrderPromotionConverter : AbsObjListConverter<OrderPromotion>() {
    @TypeConverter
    fun fromJsonList(orderPromotions: String?): List<OrderPromotion>? =
            if (orderPromotions.isNullOrEmpty()) {
                null
            } else {
                createGson().fromJson<Array<OrderPromotion>>(orderPromotions, Array<OrderPromotion>::class.java).toList()
            }
}
