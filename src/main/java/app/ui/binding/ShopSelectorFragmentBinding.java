/*
 * Exposes the shop selector's RecyclerView and the SwipeRefreshLayout around it as final fields.
 * Both are set once in the constructor after ViewDataBinding receives component, root and field
 * count. mViewModel is left for callers to assign.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.shop_selector.ShopSelectorFragmentVM;

public abstract class ShopSelectorFragmentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public ShopSelectorFragmentVM mViewModel;

  public ShopSelectorFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
