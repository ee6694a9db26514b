/*
 * Immutable pair of nullable lower and upper bounds, both kept as unparsed strings.
 */
package ua.com.wl.dlp.data.db.entities.embedded.offer

data class OfferDatesRange(
    val lower: String?,
    val upper: String?
)
