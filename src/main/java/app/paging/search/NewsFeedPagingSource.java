/*
 * Pages news-feed offers for one city and one shop into the shared paging-source base class. The
 * two ids and the repository are fixed at construction. fetchPage sends them with each page number
 * and size, and the repository's suspending result is returned unchanged.
 */
package app.paging.search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import app.domain.repository.NewsFeedRepository;
import app.promotion2.OfferBase;
import app.response.PagedResponse;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource;

/**
 * Paging source for the news of a city and shop. Both are fixed when the source is built.
 */
public final class NewsFeedPagingSource extends AbsPagingSource<OfferBase> {
  public final Integer cityId;
  public final Integer shopId;
  /**
   * The only repository reference, read on every page request.
   */
  public final NewsFeedRepository interactor;

  /**
   * cityId and shopId may be null and are not checked against each other. Changing either
   * needs a new source.
   */
  public NewsFeedPagingSource(
      int pagesCount,
      Integer cityId,
      Integer shopId,
      NewsFeedRepository interactor
  ) {
    // The page count goes to the base class. The interactor is checked, but the city and shop are
    // not.
    super(pagesCount);
    // A null interactor throws here, after the page count has already reached the base class.
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    this.cityId = cityId;
    this.shopId = shopId;
    this.interactor = interactor;
  }

  @Override
  public Object fetchPage(
      int currentPage,
      int pageSize,
      Continuation<? super Result<? extends PagedResponse<OfferBase>>> c
  ) {
    // Both ids are sent with every page request, null or not.
    return interactor.getNewsFeed(cityId, shopId, currentPage, pageSize, c);
  }

}
