/*
 * Abstract base for the orders screen binding. It holds the OrdersFragmentVM and OrdersFragment
 * variables and keeps the image, recycler and swipe-refresh views passed to the constructor for a
 * subclass to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.purchases.orders.OrdersFragment;
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragmentVM;

public abstract class OrdersFragmentBinding extends ViewDataBinding {
    /**
     * Both variables stay null until a subclass assigns them; nothing in this class reads them.
     */
    public OrdersFragmentVM viewModel;
    public OrdersFragment fragment;
    public OrdersFragmentBinding(Object bindingComponent, View root_, int localFieldCount, ImageView imageView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root_, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
}
