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
    Object insertNotification(Offer offer, Continuation<? super Unit> continuation);

    Object insertSummary(IndexInFavourites indexInFavourite, Continuation<? super Unit> continuation);

    Object updateStatus(IndexInRubric indexInRubric, Continuation<? super Unit> continuation);

    Object removeNotification(IndexInSearch indexInSearch, Continuation<? super Unit> continuation);

    Object insertNoveltyIndex(IndexInNovelties indexInNovelties, Continuation<? super Unit> continuation);

    Object insertPromoIndex(IndexInPromos indexInPromos, Continuation<? super Unit> continuation);

    Object updateNotification(Offer offer, Continuation<? super Unit> continuation);

    Object deleteById(int offerId, Continuation<? super Unit> continuation);

    Object deleteFromSearch(Continuation<? super Unit> continuation);

    Object deleteFromPromos(Continuation<? super Unit> continuation);

    Object deleteFromNovelties(Continuation<? super Unit> continuation);

    Object countSince(int offerId, Continuation<? super Integer> continuation);

    Object clearFavouriteSummaries(Continuation<? super Unit> continuation);

    Object clearNotifications(Continuation<? super Unit> continuation);

    Object getNoveltyIndices(Continuation<? super List<IndexInFavourites>> continuation);

    Object countAll(Continuation<? super Integer> continuation);

    Object findById(int id, Continuation<? super Offer> continuation);

    Object hasNotificationAt(int id, Continuation<? super Boolean> continuation);

    Object countFromIndex(int rubricId, Continuation<? super Integer> continuation);

    Flow<Offer> pagingSourceFromIndex(int id);

    PagingSource<Integer, Offer> pagingSourceOfType(int enterId);

    PagingSource<Integer, Offer> pagingSourceByCategory(int categoryId);

    PagingSource<Integer, Offer> pagingSourceAll();

    PagingSource<Integer, Offer> pagingSourceLatest();

    PagingSource<Integer, Offer> pagingSourceBySection(int section);

    PagingSource<Integer, Offer> pagingSourceSearch(int shopId);

    PagingSource<Integer, Offer> pagingSourceFavourites();

    PagingSource<Integer, Offer> pagingSourcePromos();

    PagingSource<Integer, Offer> pagingSourceByOffset(int list);

    PagingSource<Integer, Offer> pagingSourceWindow(int list, int limit);

    PagingSource<Integer, Offer> pagingSourceSorted();

    PagingSource<Integer, Offer> pagingSourceRange(int list, int rubric);

    PagingSource<Integer, Offer> pagingSourceNullable(Integer list);
}
