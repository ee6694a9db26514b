/*
 * Pages pre-orders for the shared paging-source base class, using its default start page.
 * fetchPage hands each page number and size to the orders repository and returns its suspending
 * result unchanged, so any failure arrives inside the Result.
 */
package app.paging.stores;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import app.domain.repository.OrdersRepository;
import app.orders.preorder.PreOrder;
import app.response.PagedResponse;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource;

/**
 * Paging source for pre-orders. The base class keeps its default start page.
 */
public final class PreOrdersPagingSource extends AbsPagingSource<PreOrder> {
  /**
   * Set once and null-checked in the constructor, then read on every page.
   */
  public final OrdersRepository interactor;

  /**
   * The repository is the only input and is checked before use.
   */
  public PreOrdersPagingSource(OrdersRepository interactor) {
    super();
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    this.interactor = interactor;
  }

  @Override
  public Object fetchPage(
      int currentPage,
      int pageSize,
      Continuation<? super Result<? extends PagedResponse<PreOrder>>> c
  ) {
    // Pages come from the pre-orders page call, with page number and size unchanged.
    return interactor.getPreOrdersPage(currentPage, pageSize, c);
  }
}
