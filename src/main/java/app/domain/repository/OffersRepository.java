/*
 * Declares two kinds of offer operations. Suspending calls fetch, refresh, favourite or record a
 * view, and each delivers a Result. Flow-returning observers stream a single Offer or PagingData
 * pages of Offer. Paged fetches take an OffersSource with a source id, page and pageSize, and
 * resolve to a PagedResponse of OfferSummary; observers take an initial page and a PagingConfig
 * instead. Events are exposed through the inherited EventFlow of Event.
 */
package app.domain.repository;

import app.account.balance.BalanceChangeResponse;
import app.events.Event;
import app.events.flow.EventFlow;
import ua.com.wl.dlp.data.db.entities.offer.Offer;
import app.offers.OfferSummary;
import app.offers.OffersRubricResponse;
import app.response.PagedResponse;

import app.cache.config.CacheConfig;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.OffersSource;

public interface OffersRepository extends EventFlow<Event> {
    Object recordOfferView(int id, Continuation<? super Result<BalanceChangeResponse>> continuation);

    /**
     * getOffer resolves to app.offers.Offer, which is a different type from the database Offer
     * entity that observeOffer and the paged flows emit; the fully qualified name keeps the two
     * apart.
     */
    Object getOffer(int id, Integer shopId, Continuation<? super Result<app.offers.Offer>> continuation);

    Object favoriteOffer(int id, Continuation<? super Result<Boolean>> continuation);

    /**
     * The novelty and favourite page fetches take a nullable Integer sourceId. loadOffers and
     * refreshOffers require an int sourceId and allow null promotion and rubric filters.
     */
    Object getNoveltyOffersPage(OffersSource offersSource, Integer sourceId, int page, int pageSize, Continuation<? super Result<? extends PagedResponse<OfferSummary>>> continuation);

    Object loadOffers(OffersSource offersSource, int sourceId, Integer promotionId, Integer rubricId, int page, int pageSize, Continuation<? super Result<? extends PagedResponse<OfferSummary>>> continuation);

    Flow<Offer> observeOffer(int id);

    /**
     * Unlike observePagedOffers, whose rubricId may be null, this observer requires a rubric id.
     * Both take a CacheConfig, which the favourite and novelty observers do not.
     */
    Flow<PagingData<Offer>> observePagedRubricOffers(OffersSource offersSource, int sourceId, Integer promotionId, int rubricId, int initialPage, CacheConfig cacheConfig, PagingConfig config);

    Flow<PagingData<Offer>> observePagedFavouriteOffers(OffersSource offersSource, Integer sourceId, Integer cityId, int initialPage, PagingConfig config);

    Flow<PagingData<Offer>> observePagedOffers(OffersSource offersSource, int sourceId, Integer promotionId, Integer rubricId, int initialPage, CacheConfig cacheConfig, PagingConfig config);

    /**
     * The novelty observer takes a nullable pagesCount in place of the promotion and rubric
     * filters.
     */
    Flow<PagingData<Offer>> observePagedNoveltyOffers(OffersSource offersSource, Integer pagesCount, int sourceId, int initialPage, PagingConfig config);

    Object getFavouriteOffersPage(OffersSource offersSource, Integer sourceId, Integer cityId, int page, int pageSize, Continuation<? super Result<? extends PagedResponse<OfferSummary>>> continuation);

    Object refreshOffers(OffersSource offersSource, int sourceId, Integer promotionId, Integer rubricId, int page, int pageSize, Continuation<? super Result<? extends PagedResponse<OfferSummary>>> continuation);

    Object getShopRubrics(int shopId, String locale, int page, int pageSize, Continuation<? super Result<? extends PagedResponse<OffersRubricResponse>>> continuation);

    Object unfavoriteOffer(int id, Continuation<? super Result<Boolean>> continuation);
}
