/*
 * Abstract data-binding holder for a screen with a swipe-to-refresh list of chains; the
 * constructor takes the already inflated RecyclerView and SwipeRefreshLayout and keeps them in
 * final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.chains.ChainsFragmentVM;

public abstract class ChainsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chainsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * View model for the screen; public and not final, so it is null until something assigns it.
   */
  public ChainsFragmentVM mViewModel;

  public ChainsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chainsList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chainsList = chainsList;
    this.refreshLayout = refreshLayout;
  }
}
