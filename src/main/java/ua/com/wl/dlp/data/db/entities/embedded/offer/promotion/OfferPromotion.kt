/*
 * Immutable promotion entry with every field nullable. Percent stays a string, so any numeric use
 * must parse it first.
 */
package ua.com.wl.dlp.data.db.entities.embedded.offer.promotion

import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionCriteria
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType

data class OfferPromotion(

    val id: Long?,

    val type: PromotionType?,

    val name: String?,

    val percent: String?,

    val criteria: PromotionCriteria?
)
