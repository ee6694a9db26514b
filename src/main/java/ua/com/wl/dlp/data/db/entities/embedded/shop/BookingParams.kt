/*
 * Collects the inputs for a booking request, all nullable; isSingleTable defaults to true, every
 * other field to null.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

data class BookingParams(
    val date: String? = null,
    val timeFrom: String? = null,
    val timeUntil: String? = null,
    val isSingleTable: Boolean? = true,
    val guestsCount: String? = null,
    val childGuestsCount: String? = null,
    val isPreOrderedExists: Boolean? = null,
    val isSmokingPlaceNeeds: Boolean? = null,
    val comment: String? = null
)
