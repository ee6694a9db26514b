/*
 * Holds one rank criterion's current and required values with a completion percentage; the shorter
 * constructor leaves description null.
 */
package ua.com.wl.dlp.data.db.entities.consumer.rank

data class RankSelectionCriteriaContainer(
    val description: Int?,
    val currentValue: Int?,
    val requiredValue: Int?,
    val currentCriteriaPercentage: Float?
) {
    constructor(currentValue: Int?, requiredValue: Int?, percentage: Float?) :
        this(null, currentValue, requiredValue, percentage)

    /**
     * Read-only alias for currentCriteriaPercentage.
     */
    val percentage: Float? get() = currentCriteriaPercentage
}
