/*
 * Abstract data-binding holder for a novelty offers screen with a header view, an offers list and
 * a swipe-to-refresh layout; it keeps the inflated views in final fields and the screen's view
 * model in a mutable one.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragmentVM;

public abstract class NoveltyOffersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View headerView;

  @NonNull
  public final RecyclerView offersList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Null until something assigns the view model.
   */
  public NoveltyOffersFragmentVM mViewModel;

  public NoveltyOffersFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headerView, RecyclerView offersList,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.offersList = offersList;
    this.refreshLayout = refreshLayout;
  }
}
