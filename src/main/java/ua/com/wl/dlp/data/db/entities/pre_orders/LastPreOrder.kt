/*
 * Room entity holding the latest pre-order state per shop and offer pair.
 */
package ua.com.wl.dlp.data.db.entities.pre_orders

import androidx.room.Entity

@Entity(primaryKeys = ["shopId", "offerId"])
open class LastPreOrder(
    val shopId: Long,
    val offerId: Long,
    val readinessDatetime: String,
    val isProcessed: Boolean,
    val isReady: Boolean,
    val isCancelled: Boolean
) {

    /**
     * isCancelled defaults to the current value, so copy(isReady = true) changes readiness alone.
     */
    fun copy(isReady: Boolean, isCancelled: Boolean = this.isCancelled) =
        LastPreOrder(shopId, offerId, readinessDatetime, isProcessed, isReady, isCancelled)

}
