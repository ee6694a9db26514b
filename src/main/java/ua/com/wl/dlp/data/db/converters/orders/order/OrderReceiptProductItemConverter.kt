/*
 * Room converter that turns a stored JSON array string back into a list of OrderProductItem via
 * createGson; the rest comes from AbsObjListConverter.
 */
package ua.com.wl.dlp.data.db.converters.orders.order

import androidx.room.TypeConverter
import ua.com.wl.dlp.data.db.converters.AbsObjListConverter
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.receipt.product.OrderProductItem
import ua.com.wl.dlp.utils.createGson

class OrderReceiptProductItemConverter : AbsObjListConverter<OrderProductItem>() {
    @TypeConverter
    fun fromJsonList(productItems: String?): List<OrderProductItem>? =
            if (productItems.isNullOrEmpty()) {
                null
            } else {
                createGson().fromJson<Array<OrderProductItem>>(productItems, Array<OrderProductItem>::class.java).toList()
            }
}
