/*
 * Text helpers for story data. Referral maps are written to, and read back from, a comma-separated
 * id=name string. getDateRange gives the current Monday-to-Monday week as two date strings.
 */
package ua.com.wl.presentation.screens.stories

import ua.com.wl.dlp.data.api.responses.consumer.referral.ConsumerReferralsResponse
import ua.com.wl.dlp.utils.formatDate
import java.util.Calendar

private const val STORY_DATE_FORMAT = "yyyy-MM-dd"
private const val ENTRY_SEPARATOR = ", "
private const val KEY_SEPARATOR = "="

/**
 * Writes referrals as "id=first name" entries joined by ", ", the form parseConsumerReferrals and
 * parseStoryMap read back; a story's info grows by appending ", " and further entries.
 */
fun convertListConsumerReferralsToString(referrals: List<ConsumerReferralsResponse>): String =
    convertMapConsumerReferralsToString(referrals.associateBy({ it.id }, { it.firstName }))

/**
 * A null name is written as nothing after the equals sign.
 */
fun convertMapConsumerReferralsToString(referrals: Map<Long, String?>): String =
    referrals.entries.joinToString(ENTRY_SEPARATOR) { "${it.key}$KEY_SEPARATOR${it.value.orEmpty()}" }

/**
 * Entries whose key is not a number are dropped.
 */
fun String.parseConsumerReferrals(): Map<Long, String> =
    parseStoryMap(this).mapNotNull { (key, value) -> key.toLongOrNull()?.let { it to value } }.toMap()

/**
 * Only the first = splits an entry, so a value may itself contain =. A name containing ", " would
 * split its entry in two. A repeated key keeps its last value.
 */
fun parseStoryMap(info: String): Map<String, String> =
    info.split(ENTRY_SEPARATOR)
        .filter { it.contains(KEY_SEPARATOR) }
        .associate { it.substringBefore(KEY_SEPARATOR) to it.substringAfter(KEY_SEPARATOR) }

/**
 * The display range of a story: the current week, from its Monday inclusive to the next Monday
 * exclusive, as yyyy-MM-dd (the form Story.isShownToday compares).
 */
fun getDateRange(): Pair<String, String> {
    val calendar = Calendar.getInstance().apply {
        // This is set before DAY_OF_WEEK so the week counts from Monday. On a Wednesday, start is
        // the Monday two days before and end is the Monday five days after.
        firstDayOfWeek = Calendar.MONDAY
        set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
    }
    val start = formatDate(STORY_DATE_FORMAT, calendar.time)
    calendar.add(Calendar.DAY_OF_YEAR, 7)
    return start to formatDate(STORY_DATE_FORMAT, calendar.time)
}
