package app.offer.cursor;

import java.util.List;

import app.data.db.model.shop.Cart;
import app.offer.model.Offer;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Dao for Offers as cart items
 */
public interface BookingDao {

    /**
     * Methods taking a Continuation are Kotlin suspend functions seen from Java; their result
     * arrives through the continuation, not the returned Object.
     */
    Object updateStatus(int id, int status, Continuation<? super Integer> continuation);

    /**
     * The only blocking call here; it takes no continuation and returns the Cart directly.
     */
    Cart getBooking(int shopId, int offerId);

    Object loadBookings(int shopId, Continuation<? super List<Offer>> continuation);

    Object countByStatus(int status, Continuation<? super Integer> continuation);

    /**
     * Flow methods emit anew while collected rather than returning one result.
     */
    Flow<List<Offer>> observeBookings(int shopId);

    Object insertBookings(int shopId, int offerId, Continuation<? super Long> continuation);

    Object countBookings(int shopId, int status, Continuation<? super Integer> continuation);

    Flow<Cart> observeBookingDetails(int shopId, int offerId);
}
