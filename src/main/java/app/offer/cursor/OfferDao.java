/*
 * Declares the offer storage calls behind the offer list screens: writing, updating and looking up
 * single offers, inserting and clearing per-list index entries for favourites, rubrics, search,
 * novelties and promos, counting, and one paging source per list. Writing an offer and writing its
 * index entry are separate calls, so a caller filling a list makes both. Only observeById and the
 * paging sources return directly; every other call completes through its Continuation.
 */
package app.offer.cursor;

import androidx.paging.PagingSource;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ua.com.wl.dlp.data.db.entities.offer.Offer;
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInFavourites;
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInNovelties;
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInPromos;
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInRubric;
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInSearch;

/**
 * Offer access for paging screens. Methods taking a Continuation are suspend calls that resume
 * with the result; PagingSource values are paging sources keyed by Integer page index.
 */
public interface OfferDao {
    Object insertOffer(Offer offer, Continuation<? super Unit> continuation);

    Object insertFavouriteIndex(IndexInFavourites indexInFavourite, Continuation<? super Unit> continuation);

    Object insertRubricIndex(IndexInRubric indexInRubric, Continuation<? super Unit> continuation);

    Object insertSearchIndex(IndexInSearch indexInSearch, Continuation<? super Unit> continuation);

    Object insertNoveltyIndex(IndexInNovelties indexInNovelties, Continuation<? super Unit> continuation);

    Object insertPromoIndex(IndexInPromos indexInPromos, Continuation<? super Unit> continuation);

    Object updateOffer(Offer offer, Continuation<? super Unit> continuation);

    /**
     * The rubric clear is scoped by a rubric id, whereas the search, promo and novelty clears take
     * no argument.
     */
    Object deleteRubricIndices(int rubricId, Continuation<? super Unit> continuation);

    Object deleteFromSearch(Continuation<? super Unit> continuation);

    Object deleteFromPromos(Continuation<? super Unit> continuation);

    Object deleteFromNovelties(Continuation<? super Unit> continuation);

    /**
     * Removes one favourite entry by offer id and, unlike every other delete here, resumes with an
     * Integer instead of Unit.
     */
    Object deleteFavouriteIndex(int offerId, Continuation<? super Integer> continuation);

    Object deleteFromFavourites(Continuation<? super Unit> continuation);

    Object deleteAllOffers(Continuation<? super Unit> continuation);

    Object getFavouriteIndices(Continuation<? super List<IndexInFavourites>> continuation);

    Object countAll(Continuation<? super Integer> continuation);

    Object findById(int id, Continuation<? super Offer> continuation);

    Object hasOffer(int id, Continuation<? super Boolean> continuation);

    Object countInRubric(int rubricId, Continuation<? super Integer> continuation);

    /**
     * A plain call, not a suspend one: the returned Flow is collected to follow the offer with
     * this id.
     */
    Flow<Offer> observeById(int id);

    PagingSource<Integer, Offer> pagingSourceNoveltiesWithCart(int shopId);

    PagingSource<Integer, Offer> pagingSourceRubric(int rubricId);

    PagingSource<Integer, Offer> pagingSourceAll();

    PagingSource<Integer, Offer> pagingSourceNovelties();

    /**
     * The WithCart sources take a shop id that their plain counterparts lack.
     */
    PagingSource<Integer, Offer> pagingSourcePromosWithCart(int shopId);

    PagingSource<Integer, Offer> pagingSourceSearchWithCart(int shopId);

    PagingSource<Integer, Offer> pagingSourceFavourites();

    PagingSource<Integer, Offer> pagingSourcePromos();

    /**
     * Novelties are the only list with Limited variants, which add an int limit to the plain and
     * WithCart forms.
     */
    PagingSource<Integer, Offer> pagingSourceNoveltiesLimited(int limit);

    PagingSource<Integer, Offer> pagingSourceNoveltiesWithCartLimited(int shopId, int limit);

    PagingSource<Integer, Offer> pagingSourceSearch();

    PagingSource<Integer, Offer> pagingSourceRubricWithCart(int shopId, int rubricId);

    /**
     * The shop id is a boxed Integer here, so null can be passed; every other shop id parameter in
     * this interface is a primitive int.
     */
    PagingSource<Integer, Offer> pagingSourceFavouritesWithCart(Integer shopId);
}
