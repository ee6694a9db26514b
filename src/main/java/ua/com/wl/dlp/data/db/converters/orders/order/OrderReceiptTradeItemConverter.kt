/*
 * Room converter that turns a stored JSON array string back into a list of OrderTradeItem via
 * createGson; the rest comes from AbsObjListConverter.
 */
package ua.com.wl.dlp.data.db.converters.orders.order

import androidx.room.TypeConverter
import ua.com.wl.dlp.data.db.converters.AbsObjListConverter
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.receipt.trade_item.OrderTradeItem
import ua.com.wl.dlp.utils.createGson

class OrderReceiptTradeItemConverter : AbsObjListConverter<OrderTradeItem>() {
    @TypeConverter
    fun fromJsonList(tradeItems: String?): List<OrderTradeItem>? =
            if (tradeItems.isNullOrEmpty()) {
                null
            } else {
                createGson().fromJson<Array<OrderTradeItem>>(tradeItems, Array<OrderTradeItem>::class.java).toList()
            }
}
