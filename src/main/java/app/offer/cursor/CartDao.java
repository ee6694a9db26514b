package app.offer.cursor;

import java.util.List;

import app.data.db.model.shop.Cart;
import ua.com.wl.dlp.data.db.entities.offer.Offer;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Dao for Offers as cart items
 */
public interface CartDao {
    Object countByStatus(int shopId, Continuation<? super Integer> continuation);

    Object countBookings(int shopId, int offerId, Continuation<? super Integer> continuation);

    Object insertBookings(int shopId, int offerId, Continuation<? super Long> continuation);

    Object updateStatus(int shopId, int offerId, Continuation<? super Integer> continuation);

    Flow<Cart> observeBookingDetails(int shopId, int offerId);

    Cart observeBooking(int shopId, int offerId);

    Object getBookings(int shopId, Continuation<? super List<Offer>> continuation);

    Flow<List<Offer>> observeBookings(int shopId);
}
