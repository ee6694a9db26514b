package ua.com.wl.dlp.data.db.entities.consumer.rank

/**
 * All values are nullable; calculatePercentage yields null unless both counts exist.
 */
data class RankSelectionCriteriaContainer(
    val description: Int?,
    val currentValue: Int?,
    val requiredValue: Int?,
    val currentCriteriaPercentage: Float?
)
