/*
 * Supplies promotion pages to AbsPagingSource, with the filters fixed at construction and the page
 * number and size supplied per request. pagesCount goes to the base constructor, and each fetch is
 * one call to PromoRepository.getPromoPage.
 */
package app.paging.promos;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import app.domain.repository.PromoRepository;
import app.promotion3.PromotionResponse;
import app.response.PagedResponse;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.PromoOrderBy;
import ua.com.wl.dlp.domain.interactors.PromoOverallType;
import ua.com.wl.dlp.domain.interactors.PromoSource;
import ua.com.wl.dlp.domain.interactors.PromoStatus;
import ua.com.wl.dlp.domain.interactors.PromoType;
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource;

public final class PromosPagingSource extends AbsPagingSource<PromotionResponse> {
  /**
   * All filter fields are final, so every page requested from one instance uses the same filters;
   * only page number and size vary.
   */
  public final PromoSource source;
  public final Integer sourceId;
  public final PromoType type;
  public final PromoStatus status;
  public final PromoOverallType overallType;
  public final PromoOrderBy orderBy;
  public final PromoRepository interactor;

  /**
   * Only source and interactor are checked. sourceId, type, status, overallType and orderBy may
   * be null and are passed on as they are.
   */
  public PromosPagingSource(
      int pagesCount,
      PromoSource source,
      Integer sourceId,
      PromoType type,
      PromoStatus status,
      PromoOverallType overallType,
      PromoOrderBy orderBy,
      PromoRepository interactor
  ) {
    // pagesCount is handed to the base unchanged before any argument check runs.
    super(pagesCount);
    Intrinsics.checkNotNullParameter(source, "source");
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    this.source = source;
    this.sourceId = sourceId;
    this.type = type;
    this.status = status;
    this.overallType = overallType;
    this.orderBy = orderBy;
    this.interactor = interactor;
  }

  @Override
  public Object fetchPage(
      int currentPage,
      int pageSize,
      Continuation<? super Result<? extends PagedResponse<PromotionResponse>>> c
  ) {
    // The stored filters go in the order getPromoPage takes them, followed by page and size. Its
    // Result is returned unchanged.
    return interactor.getPromoPage(
        source,
        sourceId,
        type,
        status,
        overallType,
        orderBy,
        currentPage,
        pageSize,
        c
    );
  }
}
