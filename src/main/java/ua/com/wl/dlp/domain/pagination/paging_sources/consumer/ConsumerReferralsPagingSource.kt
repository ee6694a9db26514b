/*
 * Supplies consumer referral pages to AbsPagingSource by delegating each request to
 * ConsumerInteractor.getReferralsPage.
 */
package ua.com.wl.dlp.domain.pagination.paging_sources.consumer

import ua.com.wl.dlp.data.api.responses.consumer.referral.ConsumerReferralsResponse
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource
import app.response.PagedResponse
import ua.com.wl.dlp.domain.Result

/**
 * The unchecked cast only narrows the result's static type to what AbsPagingSource expects;
 * generics are not checked at runtime.
 */
class ConsumerReferralsPagingSource(
    pagesCount: Int,
    private val interactor: ConsumerInteractor
) : AbsPagingSource<ConsumerReferralsResponse>(pagesCount) {

    /**
     * Page and size are passed straight to getReferralsPage.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchPage(page: Int, pageSize: Int) =
        interactor.getReferralsPage(page, pageSize) as Result<PagedResponse<ConsumerReferralsResponse>>
}
