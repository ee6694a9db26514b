package app.data.db.model.embedded.shop

/**
 * The named-argument copy that Kotlin callers use; every field left out keeps its value.
 */
fun BookingParams.copy(
    bookingDate: String? = this.bookingDate,
    timeFrom: String? = this.timeFrom,
    timeUntil: String? = this.timeUntil,
    isSingleTable: Boolean? = this.isSingleTable,
    guestsCount: String? = this.guestsCount,
    childGuestsCount: String? = this.childGuestsCount,
    isPreOrderedExists: Boolean? = this.isPreOrderedExists,
    isSmokingPlaceNeeds: Boolean? = this.isSmokingPlaceNeeds,
    comment: String? = this.comment
): BookingParams = BookingParams(
    bookingDate, timeFrom, timeUntil, isSingleTable, guestsCount, childGuestsCount,
    isPreOrderedExists, isSmokingPlaceNeeds, comment
)
