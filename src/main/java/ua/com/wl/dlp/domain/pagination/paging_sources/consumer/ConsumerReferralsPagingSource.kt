package ua.com.wl.dlp.domain.pagination.paging_sources.consumer

import ua.com.wl.dlp.data.api.responses.consumer.referral.ConsumerReferralsResponse
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource

/**
 * Pages through the consumer's referrals using ConsumerInteractor.
 */
class ConsumerReferralsPagingSource(
    pageSize: Int,
    private val interactor: ConsumerInteractor
) : AbsPagingSource<ConsumerReferralsResponse>(pageSize) {

    /**
     * Page and size are passed straight to getFriendsPage.
     */
    override suspend fun loadPage(page: Int, pageSize: Int) =
        interactor.getFriendsPage(page, pageSize)
}
