/*
 * Adapts the coupon repository to the shared paging-source base class. The base class calls
 * fetchPage with a page number and size, and the repository's suspending result comes back
 * unchanged. The only state is the repository reference, fixed at construction.
 */
package app.paging.catalog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import app.coupon.CouponResponse;
import app.domain.repository.CouponsRepository;
import app.response.PagedResponse;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource;

/**
 * Paging source for coupons. Each page request goes straight to the repository's coupons page call.
 */
public final class CouponsPagingSource extends AbsPagingSource<CouponResponse> {
  /**
   * Set once in the constructor and only read after that.
   */
  public final CouponsRepository interactor;

  /**
   * pagesCount is passed on unchanged. The interactor is checked before it is stored.
   */
  public CouponsPagingSource(int pagesCount, CouponsRepository interactor) {
    // super must come first, so the page count reaches the base class before a null interactor
    // makes the check below throw.
    super(pagesCount);
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    this.interactor = interactor;
  }

  @Override
  public Object fetchPage(int currentPage, int pageSize, Continuation<? super Result<? extends PagedResponse<CouponResponse>>> c) {
    // The page number and size are passed through as given. Any failure stays inside the returned
    // Result.
    return interactor.getCouponsPage(currentPage, pageSize, c);
  }
}
