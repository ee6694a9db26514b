/*
 * Abstract binding for the news feed screen. It stores the empty-state image, news list and swipe
 * refresh layout that a subclass passes in. It exposes mutable fragment and view-model references,
 * which the subclass's setVariable fills and its binding pass reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.news.NewsFeedFragment;
import ua.com.wl.presentation.screens.news.NewsFeedFragmentVM;

public abstract class NewsFeedFragmentBinding extends ViewDataBinding {

  public final ImageView emptyImage;

  /**
   * Both this and viewModel may be null until set; in the subclass, a change here reruns the
   * fragment-dependent setup on the next pass.
   */
  public NewsFeedFragment fragment;

  public final RecyclerView newsList;

  public final SwipeRefreshLayout refreshLayout;

  public NewsFeedFragmentVM viewModel;

  public NewsFeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, LinearLayoutCompat personalCodeNavigationContainer,
      RecyclerView newsList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.newsList = newsList;
    this.refreshLayout = refreshLayout;
  }
}
