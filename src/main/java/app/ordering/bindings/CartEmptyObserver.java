/*
 * Watches a list value for the ordering screen and navigates up out of that screen as soon as the
 * list arrives null or empty, so the screen is left once nothing remains in it.
 */
package app.ordering.bindings;

import androidx.lifecycle.Observer;

import java.util.List;

import ua.com.wl.presentation.screens.cart.ordering.OrderingFragment;

public final class CartEmptyObserver<T> implements Observer {
    public final OrderingFragment fragment;

    public CartEmptyObserver(OrderingFragment orderingFragment) {
        this.fragment = orderingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        boolean hasItems = true;
        // XOR with true negates isEmpty, so hasItems stays true only for a non-null list with at
        // least one element, and a null list counts as empty.
        if (!(list != null && (list.isEmpty() ^ true))) {
            hasItems = false;
        }
        // The cart is empty.
        if (!hasItems) {
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
