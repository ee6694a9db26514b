/*
 * Room entity for a shop chain with contacts embedded as columns. Most fields default to null, so
 * a chain can be built from id and name alone.
 */
package ua.com.wl.dlp.data.db.entities.shop

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts

@Entity
data class Chain(
    @PrimaryKey val id: Long,
    val name: String?,
    val about: String? = null,
    @Embedded val contacts: Contacts? = null,
    val thumbImageUrl: String? = null,
    val thumbPhotoUrl: String? = null,
    val thumbPhotoUrls: List<String>? = null,
    val isExistAvailableShops: Boolean? = null,
    val countAvailableShops: Int? = null
) {

    /**
     * Room does not store this field, and equals, hashCode and copy ignore it.
     */
    @Ignore var isPinned: Boolean = false

    /**
     * Not stored either. A value of -1 means no index has been set.
     */
    @Ignore var cachedIndex = -1

}
