package app.paging.search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import app.domain.repository.NewsFeedRepository;
import app.promotion2.OfferBase;
import app.response.PagedResponse;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource;

/**
 * Paging source for offers filtered by price. The bounds are fixed when the source is built.
 */
public final class NewsFeedPagingSource extends AbsPagingSource<OfferBase> {
  public final Integer minPrice;
  public final Integer maxPrice;
  public final NewsFeedRepository interactor;

  /**
   * minPrice and maxPrice may be null and are not checked against each other. Changing a bound
   * needs a new source.
   */
  public NewsFeedPagingSource(
      int pageSize,
      Integer minPrice,
      Integer maxPrice,
      NewsFeedRepository interactor
  ) {
    // The page size goes to the base class. The interactor is checked, but the price bounds are
    // not.
    super(pageSize);
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    this.minPrice = minPrice;
    this.maxPrice = maxPrice;
    this.interactor = interactor;
  }

  @Override
  public Object fetchPage(
      int currentPage,
      int pageSize,
      Continuation<? super Result<? extends PagedResponse<OfferBase>>> c
  ) {
    // Both bounds are sent with every page request, null or not.
    return interactor.getShopPage(minPrice, maxPrice, currentPage, pageSize, c);
  }

}
