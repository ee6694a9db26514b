/*
 * Models parsed deep links as a sealed hierarchy. Its only case carries a shop id and a table
 * number.
 */
package ua.com.wl.dlp.utils

sealed class DeepLink {
    data class TableCode(
        val shopId: Long,
        val tableNumber: String
    ) : DeepLink()
}
