/*
 * Abstract base that keeps a cancel button, a confirm button, a nested scroll view and a
 * swipe-refresh layout in final fields set by the constructor, and forwards the root view and
 * local field count to ViewDataBinding. Subclasses pass in the views they located.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BookingFragmentBinding extends ViewDataBinding {

    public BookingFragmentBinding(final Object _bindingComponent, final View _root
            , final int localFieldCount, final com.google.android.material.button.MaterialButton cancelButton
            , final androidx.core.widget.NestedScrollView scrollView
            , final com.google.android.material.button.MaterialButton confirmButton
            , final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.cancelButton = cancelButton;
        this.scrollView = scrollView;
        this.confirmButton = confirmButton;
        this.refreshLayout = refreshLayout;
    }
    public final com.google.android.material.button.MaterialButton cancelButton;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final com.google.android.material.button.MaterialButton confirmButton;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    /**
     * Mutable and not set by this class; it stays null until assigned.
     */
    public ua.com.wl.presentation.screens.bookings.booking.BookingFragmentVM viewModel;
}
