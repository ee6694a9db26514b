/*
 * Base binding for the promotions screen, holding a bindable PromotionsFragmentVM plus the
 * floating add button, the list and its pull-to-refresh wrapper, all fixed once the constructor
 * assigns them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM;

public abstract class PromotionsFragmentBinding extends ViewDataBinding {

    @Bindable
    public PromotionsFragmentVM vM;

    @NonNull
    public final FloatingActionButton addButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The views are taken by position in the order add button, list and refresh layout, so callers
     * must keep that order.
     */
    public PromotionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton addButton, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {

        super(_bindingComponent, _root, _localFieldCount);

        this.addButton = addButton;

        this.recyclerView = recyclerView;

        this.refreshLayout = refreshLayout;

    }

}
