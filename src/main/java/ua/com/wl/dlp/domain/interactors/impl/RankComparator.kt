/*
 * Orders ranks by ascending rankPriority. Any argument that is not a RankResponse throws
 * ClassCastException.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.rank.RankResponse

internal class RankComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as RankResponse).rankPriority, (o2 as RankResponse).rankPriority)
    }
}
