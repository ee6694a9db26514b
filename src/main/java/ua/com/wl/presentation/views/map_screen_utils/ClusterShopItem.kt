/*
 * A map cluster item that returns a fixed position, optional title and snippet, and a z-index that
 * defaults to 1 and may be null.
 */
package ua.com.wl.presentation.views.map_screen_utils

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class ClusterShopItem(
    private val itemPosition: LatLng,
    private val itemTag: Long,
    private val itemTitle: String? = null,
    private val itemSnippet: String? = null,
    private val itemZIndex: Float? = 1f
) : ClusterItem {
    override fun getPosition(): LatLng = itemPosition
    override fun getTitle(): String? = itemTitle
    override fun getSnippet(): String? = itemSnippet
    override fun getZIndex(): Float? = itemZIndex
}
