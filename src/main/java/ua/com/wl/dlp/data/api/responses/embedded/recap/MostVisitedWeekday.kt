/*
 * With no SerializedName, Gson matches the server text to the constant names exactly.
 */
package ua.com.wl.dlp.data.api.responses.embedded.recap

/**
 * The weekday of the most purchases in the recap (most_visited_weekday), sent by its English name.
 */
enum class MostVisitedWeekday {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
