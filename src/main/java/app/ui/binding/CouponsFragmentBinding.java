/*
 * Declares the views of a coupons screen, a pull-to-refresh container and a RecyclerView, plus a
 * bindable view model. A generated subclass supplies the views through the constructor and carries
 * out the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.coupons.CouponsFragmentVM;

public abstract class CouponsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Starts null; this class only declares it and never reads it.
     */
    @Nullable
    @Bindable
    public CouponsFragmentVM viewModel;

    public CouponsFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

}
