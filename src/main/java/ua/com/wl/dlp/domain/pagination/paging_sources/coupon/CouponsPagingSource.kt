/*
 * Feeds AbsPagingSource with pages of active coupons from CouponsInteractor.
 */
package ua.com.wl.dlp.domain.pagination.paging_sources.coupon

import ua.com.wl.dlp.data.api.responses.coupon.CouponResponse
import ua.com.wl.dlp.domain.interactors.CouponsInteractor
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource

class CouponsPagingSource(
    pageSize: Int,
    private val interactor: CouponsInteractor
) : AbsPagingSource<CouponResponse>(pageSize) {

    /**
     * Each page request becomes one getActiveCoupons call with the same page and size.
     */
    override suspend fun fetchPage(page: Int, pageSize: Int) =
        interactor.getActiveCoupons(page, pageSize)
}
