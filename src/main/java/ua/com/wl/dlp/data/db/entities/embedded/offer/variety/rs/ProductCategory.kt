/*
 * Immutable category record whose id, parentId and name may each be null.
 */
package ua.com.wl.dlp.data.db.entities.embedded.offer.variety.rs

data class ProductCategory(

    val id: Long?,

    val parentId: Long?,

    val name: String?
)
