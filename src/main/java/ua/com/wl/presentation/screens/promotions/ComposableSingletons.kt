/*
 * Holds the promotions screen's composable lambdas as values of one object, so each lambda is
 * created once and the same instance is used wherever it is referenced.
 */
package ua.com.wl.presentation.screens.promotions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R

object `ComposableSingletons$PromotionsScreenKt` {

  val Shimmer: @Composable () -> Unit = {
    PromotionsScreenShimmer()
  }

  /**
   * Declared as a LazyItemScope extension, like bottomSpacerItem, so it can be passed directly as
   * item content of a lazy list.
   */
  val loadingItem: @Composable LazyItemScope.() -> Unit = {
    CircularProgressIndicator(
      color = colorResource(R.color.color_branded),
    )
  }

  val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(
      Modifier.height(32.dp),
    )
  }

  val filterIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_filter),
      contentDescription = null,
      modifier = Modifier.size(24.dp),
      tint = colorResource(R.color.color_text_secondary),
    )
  }
}
