/*
 * Takes the current rank, the first element, out of a current/next rank pair, returning null for a
 * null pair.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.rank.RankResponse

internal object CurrentRankExtractor : Function1<Pair<RankResponse?, RankResponse?>?, RankResponse?> {
    override fun invoke(
        currentRankPair: Pair<RankResponse?, RankResponse?>?
    ): RankResponse? {
        return currentRankPair?.first
    }
}
