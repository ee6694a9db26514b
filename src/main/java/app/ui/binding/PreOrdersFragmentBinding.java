/*
 * Abstract binding base that keeps a list layout's RecyclerView and SwipeRefreshLayout, along with
 * a settable PreOrdersFragmentVM reference.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragmentVM;

public abstract class PreOrdersFragmentBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * The constructor does not assign this field, so it is null until set.
     */
    public PreOrdersFragmentVM viewModel;

    public PreOrdersFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                    RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
