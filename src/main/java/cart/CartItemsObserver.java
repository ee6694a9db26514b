/*
 * Pushes each new list of cart offers into the fragment's cart adapter. Null emissions are
 * ignored, so the list already on screen stays as it was.
 */
package cart;

import ua.com.wl.dlp.data.db.entities.offer.Offer;

import androidx.lifecycle.Observer;

import java.util.List;

import ua.com.wl.presentation.screens.cart.CartFragment;

public final class CartItemsObserver<T> implements Observer<List<Offer>> {

    public final CartFragment fragment;

    public CartItemsObserver(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<Offer> it) {
        if (it != null) {
            fragment.getCartAdapter().submitList(it);
        }
    }

}
