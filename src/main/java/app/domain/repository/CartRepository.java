/*
 * Declares cart operations: suspend-style calls that return Result, and Flows for a cart's offers,
 * for one item addressed by shop and offer, and for the cart status. refreshCartStatus is the only
 * plain call here and takes a nullable Integer.
 */
package app.domain.repository;

import app.data.db.model.shop.Cart;
import app.data.db.model.shop.CartStatus;
import ua.com.wl.dlp.data.db.entities.offer.Offer;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ua.com.wl.dlp.domain.Result;

public interface CartRepository {
    void refreshCartStatus(Integer id);

    Object getCart(int id, Continuation<? super Result<? extends List<Offer>>> continuation);

    Flow<List<Offer>> observeCart(int id);

    Flow<Cart> observeCartItem(int shopId, int offerId);

    Flow<CartStatus> observeStatus();

    Object clearCart(int id, Continuation<? super Result<Unit>> continuation);

    /**
     * The pre-order counter calls address one offer inside one shop, so both ids must be supplied.
     */
    Object decrementPreOrderCounter(int shopId, int offerId, Continuation<? super Result<Unit>> continuation);

    Object incrementPreOrderCounter(int shopId, int offerId, Continuation<? super Result<Unit>> continuation);
}
