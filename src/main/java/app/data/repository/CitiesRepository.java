/*
 * Exposes city data through a Java interface, so every suspending call takes a trailing
 * Continuation and returns Object. Pages arrive as VenueSummary items, which VenueSummary.toCity
 * turns into City rows.
 */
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
 * City access through a paged stream, a stream of the native city, or suspending fetches.
 */
public interface CitiesRepository {
  /**
   * initialKey is the page key that the paging stream starts from.
   */
  Flow<PagingData<City>> observePagedCities(int initialKey, PagingConfig config);

  Flow<City> observeNativeCity();

  /**
   * Loads every item at once without paging. The result comes through the continuation.
   */
  Object fetchAllCities(Continuation<? super Result<? extends List<City>>> continuation);

  /**
   * Same calling convention: the City arrives wrapped in a Result through the continuation.
   */
  Object fetchNativeCity(Continuation<? super Result<City>> continuation);

  /**
   * Fetches one page of cities by page number and size. Its items are VenueSummary, not City.
   */
  Object fetchCitiesPage(
      int currentPage, int pageSize, Continuation<? super Result<? extends PagedResponse<VenueSummary>>> continuation);

  /**
   * Completes with Unit and carries no Result, so failures are not reported here.
   */
  Object setNativeCity(int cityId, Continuation<? super Unit> continuation);
}
