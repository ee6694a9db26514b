/*
 * Room entity for one order, keyed by id, whose embedded rate, shop, staff, RsOrder and receipt
 * objects are stored as columns of the order's own table.
 */
package ua.com.wl.dlp.data.db.entities.orders.order

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.OrderShop
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.OrderStaffMember
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.RsOrder
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.rate.OrderRate
import ua.com.wl.dlp.data.db.entities.embedded.orders.order.receipt.OrderReceipt

@Entity
data class Order(
    @PrimaryKey val id: Long,
    val openedAt: String?,
    val closedAt: String?,
    val moneyCashBack: String?,
    val bonusesCashBack: Long?,
    val comment: String?,
    @Embedded val rate: OrderRate?,
    @Embedded val shop: OrderShop?,
    @Embedded val staff: OrderStaffMember?,
    @Embedded val rsOrder: RsOrder?,
    @Embedded val receipt: OrderReceipt?,
    val promotions: List<Any>?
) {

    /**
     * Room does not store this field, and -1 means no index has been set. Because it is declared
     * in the body, the data-class equals, hashCode and copy ignore it, so a copy starts again at
     * -1.
     */
    @Ignore var cachedIndex: Int = -1

}
