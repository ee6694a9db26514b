/*
 * Pages the notification history for the shared paging-source base class. The base class calls
 * fetchPage with a page number and size and gets the repository's suspending result back as it is.
 * The repository is set once and null-checked at construction, and it is the only state.
 */
package app.paging.products;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import app.domain.repository.HistoryRepository;
import app.notification.dto.NotificationDto;
import app.response.PagedResponse;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource;

/**
 * Paging source for notifications. The base class keeps its default start page.
 */
public final class NotificationsHistoryPagingSource extends AbsPagingSource<NotificationDto> {
  /**
   * Read on every fetchPage call and never replaced after construction.
   */
  public final HistoryRepository interactor;

  /**
   * No paging arguments are taken here. Only the repository varies between instances.
   */
  public NotificationsHistoryPagingSource(HistoryRepository interactor) {
    super();
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    this.interactor = interactor;
  }

  @Override
  public Object fetchPage(
      int currentPage,
      int pageSize,
      Continuation<? super Result<? extends PagedResponse<NotificationDto>>> c
  ) {
    // The page request goes to the repository's getHistoryPage call, with page number and size
    // unchanged.
    return interactor.getHistoryPage(currentPage, pageSize, c);
  }

}
