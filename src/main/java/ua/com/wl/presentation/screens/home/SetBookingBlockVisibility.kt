/*
 * Watches the view model's shop and, on every change, registers a BookingBlockVisibilityObserver
 * on the rank with this view and the new shop; a null view model does nothing.
 */
package ua.com.wl.presentation.screens.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.data.db.model.shop.Shop
import app.home.BookingBlockVisibilityObserver

fun View.setBookingBlockVisibility(viewModel: HomeFragmentVM?, fragment: Fragment) {
    viewModel?.shop
        ?.observe(fragment, object : Observer<Shop?> {
            override fun onChanged(value: Shop?) {
                // Each shop change adds a new rank observer with the same lifecycle owner.
                viewModel.rank.observe(fragment, BookingBlockVisibilityObserver(this@setBookingBlockVisibility, value))
            }
        })
}
