/*
 * Holds a time span split into day, hour, minute and second counts, with data-class equality.
 */
package ua.com.wl.dlp.utils

data class DatesDiff(
    val days: Long,
    val hours: Long,
    val minutes: Long,
    val seconds: Long
)
