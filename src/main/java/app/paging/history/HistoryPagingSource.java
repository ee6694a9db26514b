package app.paging.history;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import app.account.balance.BalanceChangeItem;
import app.domain.repository.HistoryRepository;
import app.response.PagedResponse;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource;

/**
 * Paging source for balance changes. The base keeps its default start page, like the other fixed sources.
 */
public final class HistoryPagingSource extends AbsPagingSource<BalanceChangeItem> {
  public final HistoryRepository interactor;

  /**
   * The repository is the only input and is checked before use.
   */
  public HistoryPagingSource(HistoryRepository interactor) {
    super();
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    this.interactor = interactor;
  }

  @Override
  public Object fetchPage(
      int currentPage,
      int pageSize,
      Continuation<? super Result<? extends PagedResponse<BalanceChangeItem>>> c
  ) {
    // The page number and size are passed unchanged to getPointsHistoryPage. The Result is returned
    // as is.
    return interactor.getPointsHistoryPage(currentPage, pageSize, c);
  }
}
