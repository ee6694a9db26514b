/*
 * Declares coupon reads and wallet adds as suspend-style calls returning Result, plus a Paging
 * Flow. getCouponsPage fetches one page by number and size, while getCouponsPaged starts paging at
 * pageNumber and also receives pagesCount.
 */
package app.domain.repository;

import app.coupon.CouponResponse;
import app.coupon.CouponWalletResponse;
import app.response.PagedResponse;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ua.com.wl.dlp.domain.Result;

public interface CouponsRepository {
    Object getCoupon(int id, Continuation<? super Result<CouponResponse>> continuation);

    Object getCouponsPage(int page, int pageSize, Continuation<? super Result<? extends PagedResponse<CouponResponse>>> continuation);

    Flow<PagingData<CouponResponse>> getCouponsPaged(int pagesCount, int pageNumber, PagingConfig config);

    /**
     * Needs both the coupon id and a barcode string.
     */
    Object addCouponToWallet(int id, String barcode, Continuation<? super Result<CouponWalletResponse>> continuation);
}
