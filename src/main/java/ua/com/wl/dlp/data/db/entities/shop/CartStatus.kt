/*
 * Per-shop cart summary, with no Room entity annotation.
 */
package ua.com.wl.dlp.data.db.entities.shop

data class CartStatus(
    val shopId: Long,
    val offersCount: Int,
    val offersPrice: Float
) {

    /**
     * True if either the count or the price is positive.
     */
    fun hasOffers(): Boolean = offersCount > 0 || offersPrice > 0

}
