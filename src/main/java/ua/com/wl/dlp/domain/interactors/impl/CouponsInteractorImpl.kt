/*
 * Loads coupons from the coupon service as single items, raw pages or a paging flow. Each call
 * goes through the inherited callApi and is unwrapped to the response's result field. The paging
 * flow gets this repository passed into CouponsPagingSource.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.paging.catalog.CouponsPagingSource
import app.domain.repository.CouponsRepository
import app.network.api.CouponService
import ua.com.wl.dlp.data.api.error.ApiErrorParser
import app.response.PagedResponse
import app.coupon.CouponResponse
import app.coupon.CouponWalletResponse
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.exceptions.api.coupon.CouponWalletException

class CouponsInteractorImpl(
    errorsMapper: ApiErrorParser,
    private val apiV2: CouponService
) : UseCase(errorsMapper), CouponsRepository {

    override suspend fun getCoupon(couponId: Int): Result<CouponResponse?> {
        // A null response maps to a null coupon instead of a failure.
        return callApi(call = { apiV2.getCoupon(couponId) })
            .map { item -> item?.result }
    }

    /**
     * pageNumber becomes the Pager's initial key. The factory builds a new CouponsPagingSource
     * each time it runs.
     */
    override fun getCouponsPaged(pagesCount: Int, pageNumber: Int, pagingConfig: PagingConfig) =
        Pager(
            pagingConfig,
            pageNumber,
        ) { CouponsPagingSource(pagesCount, this) }.flow

    override suspend fun getCouponsPage(
        pageNumber: Int,
        countPerPage: Int
    ): Result<PagedResponse<CouponResponse>?> {
        return callApi(call = { apiV2.getCoupons(pageNumber, countPerPage) })
            .map { item -> item?.result }
    }

    override suspend fun addCouponToWallet(
        couponId: Int,
        barcode: String,
    ): Result<CouponWalletResponse?> {
        // Only this call passes an errorParser, turning failures into CouponWalletException with
        // their status.
        return callApi(
            apiCall = { apiV2.getCouponGpay(couponId, barcode) },
            errorParser = { status, it -> CouponWalletException(status, it) }
        )
            .map { item -> item?.result }
    }
}
