package app.offer.cursor;

import j.w.z0;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.offer.model.Offer;
import app.offer.index.IndexInFavourites;
import app.offer.index.IndexInNovelties;
import app.offer.index.IndexInPromos;
import app.offer.index.IndexInRubric;
import app.offer.index.IndexInSearch;

/**
 * Offer access for paging screens. Methods taking a Continuation are suspend calls that resume
 * with the result; z0 values are paging sources keyed by Integer page index.
 */
public interface NotificationPagingDao {

    /**
     * Emits the offer with this id again each time its stored row changes.
     */
    Flow<Offer> observeOffer(int id);

    Object countOffersByRubric(int rubricId, Continuation<? super Integer> continuation);

    Object insertOffer(Offer offer, Continuation<? super Unit> continuation);

    z0<Integer, Offer> pagingSourceByRubric(int rubricId);

    Object hasOffer(int id, Continuation<? super Boolean> continuation);

    Object countOffers(Continuation<? super Integer> continuation);

    z0<Integer, Offer> pagingSourceByShop(int shopId);

    /**
     * Index tables record each offer's position within one listing; the clear and save pairs let a
     * listing be rebuilt from a fresh response without touching the offers themselves.
     */
    Object clearIndexesInFavourites(Continuation<? super Unit> continuation);

    z0<Integer, Offer> pagingSourceByCategory(int categoryId);

    Object saveIndexInRubric(IndexInRubric index, Continuation<? super Unit> continuation);

    Object updateOffer(Offer offer, Continuation<? super Unit> continuation);

    Object saveIndexInSearch(IndexInSearch index, Continuation<? super Unit> continuation);

    z0<Integer, Offer> pagingSourceFavourites();

    Object clearIndexesInNovelties(Continuation<? super Unit> continuation);

    z0<Integer, Offer> pagingSourceNovelties();

    z0<Integer, Offer> pagingSourcePromos();

    Object saveIndexInNovelties(IndexInNovelties index, Continuation<? super Unit> continuation);

    Object getIndexesInFavourites(Continuation<? super List<IndexInFavourites>> continuation);

    Object saveIndexInPromos(IndexInPromos index, Continuation<? super Unit> continuation);

    /**
     * Both filters apply together, so only offers matching the rubric and the shop are paged.
     */
    z0<Integer, Offer> pagingSourceByRubricAndShop(int rubricId, int shopId);

    z0<Integer, Offer> pagingSourceByCategoryAndShop(int categoryId, int shopId);

    Object deleteOffer(int id, Continuation<? super Unit> continuation);

    Object clearIndexesInPromos(Continuation<? super Unit> continuation);

    Object countOffersByShop(int shopId, Continuation<? super Integer> continuation);

    z0<Integer, Offer> pagingSourcePromosByShop(int shopId);

    /**
     * Pages offers in the order kept by the search index table, which saveIndexInSearch fills and
     * clearIndexesInSearch empties.
     */
    z0<Integer, Offer> pagingSourceSearch();

    Object getOffer(int id, Continuation<? super Offer> continuation);

    z0<Integer, Offer> pagingSourceAll();

    Object saveIndexInFavourites(IndexInFavourites index, Continuation<? super Unit> continuation);

    Object clearIndexesInRubric(Continuation<? super Unit> continuation);

    /**
     * A null shopId is taken as no shop filter; otherwise only offers of that shop are paged.
     */
    z0<Integer, Offer> pagingSourceByOptionalShop(Integer shopId);

    z0<Integer, Offer> pagingSourceNoveltiesByShop(int shopId);

    Object clearIndexesInSearch(Continuation<? super Unit> continuation);
}
