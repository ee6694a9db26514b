/*
 * Result of comparing two dates, with test helpers; the "now" variants also accept EQUALS, and
 * every helper returns false for ERROR.
 */
package ua.com.wl.dlp.utils

/**
 * How the first of two dates stands to the second; ERROR when either could not be read.
 */
enum class DatesComparison {
    BEFORE,
    AFTER,
    EQUALS,
    ERROR;

    fun before(): Boolean = this == BEFORE

    fun after(): Boolean = this == AFTER

    fun nowOrBefore(): Boolean = this == BEFORE || this == EQUALS

    fun nowOrAfter(): Boolean = this == AFTER || this == EQUALS

    fun error(): Boolean = this == ERROR
}
