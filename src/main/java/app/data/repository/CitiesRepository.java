package app.data.repository;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.data.db.model.shop.City;
import app.response.PagedResponse;
import app.venue.brief.VenueSummary;

import ua.com.wl.dlp.domain.Result;

/**
 * Product access through a paged stream, a full stream, or suspending fetches.
 */
public interface CitiesRepository {
  Flow<PagingData<City>> observeProducts(int pageSize, PagingConfig config);

  Flow<City> observeAllProducts();

  /**
   * Loads every item at once without paging. The result comes through the continuation.
   */
  Object fetchAllProducts(Continuation<? super Result<? extends List<City>>> continuation);

  Object fetchFirstProduct(Continuation<? super Result<City>> continuation);

  /**
   * Fetches one range by page number and size. Its items are VenueSummary, not City.
   */
  Object fetchProductRange(
      int currentPage, int pageSize, Continuation<? super Result<? extends PagedResponse<VenueSummary>>> continuation);

  /**
   * Completes with Unit and carries no Result, so failures are not reported here.
   */
  Object deleteProduct(int productId, Continuation<? super Unit> continuation);
}
