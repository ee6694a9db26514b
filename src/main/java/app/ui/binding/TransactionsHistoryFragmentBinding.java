/*
 * Abstract binding for the transactions history screen. It keeps the history image, list and swipe
 * refresh layout passed to the constructor as final fields. It exposes fragment and view-model
 * references that start null until a caller sets them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragment;
import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragmentVM;

public abstract class TransactionsHistoryFragmentBinding extends ViewDataBinding {

  public TransactionsHistoryFragment fragment;

  public TransactionsHistoryFragmentVM viewModel;

  public TransactionsHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView historyImage,
      LinearLayoutCompat historyContainer,RecyclerView historyList,
      SwipeRefreshLayout historyRefresh) {
    // The final fields are declared below the constructor, but Java still requires each of them to
    // be assigned exactly once here, before the constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.historyImage = historyImage;
    this.historyList = historyList;
    this.historyRefresh = historyRefresh;
  }

  public final ImageView historyImage;

  public final RecyclerView historyList;

  public final SwipeRefreshLayout historyRefresh;
}
