/*
 * Top-level rank progress helpers, exposed to Java under this class name: one turns current and
 * required values into a capped percentage, the other picks the smaller count.
 */
@file:JvmName("RankSelectionCriteriaContainerKt")

package ua.com.wl.dlp.data.db.entities.consumer.rank

fun calculatePercentage(currentValue: Int?, requiredValue: Int?) =
    if (currentValue != null && requiredValue != null) {
        // Capping at requiredValue tops the result at 100: current 30 and required 20 give 100,
        // while current 5 gives 25.
        val x = if (currentValue > requiredValue) requiredValue.toFloat() else currentValue.toFloat()
        val y = try {
            requiredValue.toFloat()
        } catch (e: Exception) {
            0.toFloat()
        }
        (x / y) * 100f

    } else null

fun minValue(a: Int?, b: Int?): Int? {
    // A null b returns a unchanged, and a null a returns null.
    if (a == null || b == null) return a
    return if (a > b) b else a
}
