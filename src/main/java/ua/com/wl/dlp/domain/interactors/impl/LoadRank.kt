/*
 * Fetches a single rank by id and locale through the interactor's apiV1 client.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.response.SingleResponse
import app.rank.RankResponse

suspend fun ConsumerInteractorImpl.loadRank(rankId: Int, locale: String?): SingleResponse<RankResponse> {
    return apiV1.getRankLanguage(rankId, locale)
}
