package app.domain.repository;

import app.coupon.CouponResponse;
import app.coupon.CouponWalletResponse;
import app.response.PagedResponse;

import j.w.e0;
import j.w.f0;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ua.com.wl.dlp.domain.Result;

public interface ReviewRepository {
    Object getReview(int id, Continuation<? super Result<CouponResponse>> continuation);

    Object getReviewPage(int page, int pageSize, Continuation<? super Result<? extends PagedResponse<CouponResponse>>> continuation);

    Flow<f0<CouponResponse>> observeReviews(int id, int pageSize, e0 config);

    Object postReview(int id, String text, Continuation<? super Result<CouponWalletResponse>> continuation);
}
