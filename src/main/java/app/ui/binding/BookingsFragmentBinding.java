/*
 * Abstract binding base that keeps a list layout's RecyclerView and SwipeRefreshLayout, along with
 * a settable BookingsFragmentVM reference.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.bookings.BookingsFragmentVM;

public abstract class BookingsFragmentBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * The constructor does not assign this field, so it is null until set.
     */
    public BookingsFragmentVM viewModel;

    public BookingsFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
