/*
 * Reacts to cart events by asking the fragment's navigation host to toggle menu item nav_item_2
 * with true. Only NavigateToCart does this; other events, and a host that is null, are ignored.
 */
package cart;

import app.ui.menu.ToggleListener;

import com.ua.wl.lviv_croissants.R;

import androidx.lifecycle.Observer;

import ua.com.wl.presentation.screens.cart.CartFragment;

public final class CartNavigationObserver<T> implements Observer<CartEvent> {

    public final CartFragment fragment;

    public CartNavigationObserver(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(CartEvent cartEvent) {
        if (cartEvent instanceof CartEvent.NavigateToCart) {
            ToggleListener listener = fragment.getNavigationHost();
            if (listener != null) {
                listener.onToggled(R.id.nav_item_2, true);
            }
        }
    }

}
