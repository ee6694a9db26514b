/*
 * Finds the first rank flagged current and the first flagged next in a paged rank response, and
 * always returns them wrapped in Result.Success.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.response.PagedResponse
import app.rank.RankResponse
import ua.com.wl.dlp.domain.Result

internal object CurrentRankPairMapper : Function1<PagedResponse<RankResponse>?, Result<Pair<RankResponse?, RankResponse?>>> {
    override fun invoke(response: PagedResponse<RankResponse>?): Result<Pair<RankResponse?, RankResponse?>> {
        // A null response or data list, or a list with no flagged item, leaves that side of the
        // pair null.
        val currentRank = response?.data?.firstOrNull {
            it.isCurrentRank
        }
        val nextRank = response?.data?.firstOrNull {
            it.isNextRank
        }
        return Result.Success(currentRank to nextRank)
    }
}
