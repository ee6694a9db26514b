/*
 * Declares cart storage keyed by shop id and offer id: suspend-style methods, which take a
 * Continuation and return Object, change or read items, Flow methods stream updates, and
 * getCartItem returns a Cart directly without suspending.
 */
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
    Object deleteCartByShop(int shopId, Continuation<? super Integer> continuation);

    Object deleteEmptyCartItem(int shopId, int offerId, Continuation<? super Integer> continuation);

    /**
     * incrementCartItem resumes with a Long, while the delete and decrement calls resume with an
     * Integer.
     */
    Object incrementCartItem(int shopId, int offerId, Continuation<? super Long> continuation);

    Object decrementCartItem(int shopId, int offerId, Continuation<? super Integer> continuation);

    Flow<Cart> observeCartItem(int shopId, int offerId);

    Cart getCartItem(int shopId, int offerId);

    Object getCartOffers(int shopId, Continuation<? super List<Offer>> continuation);

    Flow<List<Offer>> observeCartOffers(int shopId);
}
