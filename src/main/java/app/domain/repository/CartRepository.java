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
    void clearCache(Integer id);

    Object getCategories(int id, Continuation<? super Result<? extends List<Offer>>> continuation);

    Flow<List<Offer>> observeCategories(int id);

    Flow<Cart> observeRange(int from, int to);

    Flow<CartStatus> observeStatus();

    Object removeCategory(int id, Continuation<? super Result<Unit>> continuation);

    Object setQuantity(int id, int quantity, Continuation<? super Result<Unit>> continuation);

    Object setRating(int id, int rating, Continuation<? super Result<Unit>> continuation);
}
