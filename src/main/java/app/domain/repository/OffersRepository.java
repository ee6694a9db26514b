package app.domain.repository;

import app.account.balance.BalanceChangeResponse;
import app.events.Event;
import app.events.flow.EventFlow;
import app.offer.model.Offer;
import app.offers.OfferStatusResponse;
import app.offers.OfferSummary;
import app.offers.OffersRubricResponse;
import app.response.PagedResponse;

import app.cache.config.CacheConfig;

import j.w.e0;
import j.w.f0;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.OffersSource;

public interface OffersRepository extends EventFlow<Event> {
    Object getOfferDetails(int id, Continuation<? super Result<BalanceChangeResponse>> continuation);

    Object getOfferStatus(int id, Integer first, Continuation<? super Result<OfferStatusResponse>> continuation);

    Object isFavorite(int id, Continuation<? super Result<Boolean>> continuation);

    Object loadNearbyOffers(OffersSource offersSource, Integer first, int page, int pageSize, Continuation<? super Result<? extends PagedResponse<OfferSummary>>> continuation);

    Object loadOffers(OffersSource offersSource, int id, Integer first, Integer second, int page, int pageSize, Continuation<? super Result<? extends PagedResponse<OfferSummary>>> continuation);

    Flow<Offer> observeOffer(int id);

    Flow<f0<Offer>> observePagedFilteredOffers(OffersSource offersSource, int id, Integer first, int value, int pageSize, CacheConfig cacheConfig, e0 config);

    Flow<f0<Offer>> observePagedNearbyOffers(OffersSource offersSource, Integer first, Integer second, int pageSize, e0 config);

    Flow<f0<Offer>> observePagedOffers(OffersSource offersSource, int id, Integer first, Integer second, int pageSize, CacheConfig cacheConfig, e0 config);

    Flow<f0<Offer>> observePagedOffersByCategory(OffersSource offersSource, Integer first, int id, int pageSize, e0 config);

    Object refreshNearbyOffers(OffersSource offersSource, Integer first, Integer second, int page, int pageSize, Continuation<? super Result<? extends PagedResponse<OfferSummary>>> continuation);

    Object refreshOffers(OffersSource offersSource, int id, Integer first, Integer second, int page, int pageSize, Continuation<? super Result<? extends PagedResponse<OfferSummary>>> continuation);

    Object searchOffers(int id, String query, int page, int pageSize, Continuation<? super Result<? extends PagedResponse<OffersRubricResponse>>> continuation);

    Object toggleFavorite(int id, Continuation<? super Result<Boolean>> continuation);
}
