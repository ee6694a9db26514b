/*
 * Checks a paged rank list, flags ranks whose priority is below the current rank's, and returns
 * the page as Success with its items sorted by priority.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.coroutines.CoroutineDispatchers
import app.response.PagedResponse
import app.rank.RankResponse
import kotlinx.coroutines.withContext
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.api.ApiException

suspend fun processRanks(response: PagedResponse<RankResponse>?): Result<PagedResponse<RankResponse>> {
    // A null response or a null data list both fail with an ApiException.
    val listResponse = response ?: return Result.Failure(ApiException())
    val responseItems = listResponse.data ?: return Result.Failure(ApiException())
    // Stays -1 when no item is current, so nothing gets flagged. Only the first current item
    // counts: with priorities 1, 2, 3 and 2 current, only 1 is flagged.
    var currentRankPriority = -1
    for (rank in responseItems) {
        if (rank.isCurrentRank) {
            currentRankPriority = rank.rankPriority
            break
        }
    }
    // Flag every rank whose priority is below the current one
    if (currentRankPriority > -1) {
        for (rank in responseItems) {
            if (rank.rankPriority < currentRankPriority) {
                rank.transientFlag = true
            }
        }
    }
    // Sorts by ascending rankPriority on the IO dispatcher and puts the result into the page.
    val sorted = withContext(CoroutineDispatchers.ioDispatcher) {
        responseItems.sortedWith(RankComparator())
    }
    return Result.Success(listResponse.withItems(sorted))
}
