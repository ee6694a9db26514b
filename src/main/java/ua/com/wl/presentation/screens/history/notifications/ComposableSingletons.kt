/*
 * Each lambda is a val on a nested singleton object, so it is created once and the same instance
 * is handed out on every access.
 */
package ua.com.wl.presentation.screens.history.notifications

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R

/**
 * Shared composable lambdas used by the notifications history screen.
 */
object ComposableSingletons {
    object NotificationsHistoryScreenKt {
        val shimmerLambda: @Composable (() -> Unit) = {
            NotificationsHistoryScreenShimmer()
        }

        /**
         * The LazyItemScope receiver lets this be passed straight in as a lazy list item's
         * content.
         */
        val progressIndicatorLambda: @Composable LazyItemScope.() -> Unit = {
            CircularProgressIndicator(color = colorResource(R.color.color_branded))
        }

        /**
         * Gives a fixed 12dp square gap as a lazy list item.
         */
        val spacerLambda: @Composable LazyItemScope.() -> Unit = {
            Spacer(Modifier.size(12.dp))
        }
    }
}
