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
    Object getOfferDetails(int id, Continuation<? super Result<BalanceChangeResponse>> continuation);

    Object getOfferStatus(int id, Integer first, Continuation<? super Result<app.offers.Offer>> continuation);

    Object isFavorite(int id, Continuation<? super Result<Boolean>> continuation);

    Object loadNearbyOffers(OffersSource offersSource, Integer first, int page, int pageSize, Continuation<? super Result<? extends PagedResponse<OfferSummary>>> continuation);

    Object loadOffers(OffersSource offersSource, int id, Integer first, Integer second, int page, int pageSize, Continuation<? super Result<? extends PagedResponse<OfferSummary>>> continuation);

    Flow<Offer> observeOffer(int id);

    Flow<PagingData<Offer>> observePagedFilteredOffers(OffersSource offersSource, int id, Integer first, int value, int pageSize, CacheConfig cacheConfig, PagingConfig config);

    Flow<PagingData<Offer>> observePagedNearbyOffers(OffersSource offersSource, Integer first, Integer second, int pageSize, PagingConfig config);

    Flow<PagingData<Offer>> observePagedOffers(OffersSource offersSource, int id, Integer first, Integer second, int pageSize, CacheConfig cacheConfig, PagingConfig config);

    Flow<PagingData<Offer>> observePagedOffersByCategory(OffersSource offersSource, Integer first, int id, int pageSize, PagingConfig config);

    Object refreshNearbyOffers(OffersSource offersSource, Integer first, Integer second, int page, int pageSize, Continuation<? super Result<? extends PagedResponse<OfferSummary>>> continuation);

    Object refreshOffers(OffersSource offersSource, int id, Integer first, Integer second, int page, int pageSize, Continuation<? super Result<? extends PagedResponse<OfferSummary>>> continuation);

    Object searchOffers(int id, String query, int page, int pageSize, Continuation<? super Result<? extends PagedResponse<OffersRubricResponse>>> continuation);

    Object toggleFavorite(int id, Continuation<? super Result<Boolean>> continuation);
}
