/*
 * Declares the chain catalog source in Java, so each suspending member shows its Continuation
 * parameter and an Object return. Page items arrive as VenueGroup values, the input of the toChain
 * converter that takes a list position. A single fetch yields the VenueGroupPreview that the
 * position-keeping toChain converts.
 */
package app.data.repository;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.data.db.model.shop.Chain;
import app.response.PagedResponse;
import app.venue.VenueDetails;
import app.venue.group.VenueGroup;
import app.venue.group.VenueGroupPreview;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.internal.ChainOrderBy;

/**
 * Chain catalog access, either as a paged stream or as single suspending fetches.
 */
public interface ChainsRepository {
  /**
   * chainOrderBy and shopsOrderBy are separate ChainOrderBy values. Nullable cityId and isPending
   * are allowed.
   */
  Flow<PagingData<Chain>> observePage(Integer cityId, Boolean isPending,
      ChainOrderBy chainOrderBy, ChainOrderBy shopsOrderBy,
      int initialPage, PagingConfig config);

  /**
   * Suspending fetch of one page. The result comes back through the continuation.
   */
  Object fetchPage(Integer cityId, Boolean isPending,
      ChainOrderBy chainOrderBy, ChainOrderBy shopsOrderBy,
      int currentPage, int pageSize,
      Continuation<? super Result<? extends PagedResponse<VenueGroup<VenueDetails>>>> continuation);

  /**
   * Keeps emitting the chain with this id as it changes.
   */
  Flow<Chain> observeItem(final int id);

  /**
   * The Object return is either the Result itself or the coroutine suspension marker; when the
   * call suspends, the Result arrives through the continuation.
   */
  Object fetchItem(final int id, Continuation<? super Result<VenueGroupPreview>> continuation);
}
