/*
 * Declares coupon access: a paged Flow, a single coupon by id, a page of active coupons, and
 * applying a coupon with a status string.
 */
package ua.com.wl.dlp.domain.interactors

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface CouponsInteractor {
    /**
     * Takes a start page, a page size and a PagingConfig.
     */
    fun getCouponsPaged(page: Int, pageSize: Int, config: PagingConfig): Flow<PagingData<Any>>
    suspend fun getCoupon(id: Long): Any?
    suspend fun getActiveCoupons(page: Int, pageSize: Int): Any?
    suspend fun applyCoupon(id: Long, status: String): Any?
}
