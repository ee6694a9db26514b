package ua.com.wl.presentation.screens.history.transactions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.ua.wl.lviv_croissants.R

/**
 * Holds composable lambdas as single shared instances, so each use passes the same object instead
 * of building a new lambda on every recomposition.
 */
internal object ComposableSingletonsTransactionsHistoryScreenKt {
  // Shimmer placeholder for the transactions history screen
  public val shimmer: @Composable () -> Unit = {
    TransactionsHistoryScreenShimmer()
  }

  // List item with a progress indicator in the brand color
  public val progressItem: @Composable LazyItemScope.() -> Unit = {
    CircularProgressIndicator(color = colorResource(R.color.color_branded))
  }
}
