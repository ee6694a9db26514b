/*
 * Keeps two composable lambdas as top-level values so screens can reuse the same instances.
 */
package ua.com.wl.presentation.screens.bookings

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.ua.wl.lviv_croissants.R

val shimmerPlaceholder: @Composable () -> Unit = {
    BookingsScreenShimmer()
}

/**
 * The LazyItemScope receiver means this lambda can run only as lazy list item content.
 */
val progressIndicator: @Composable LazyItemScope.() -> Unit = {
    CircularProgressIndicator(color = colorResource(R.color.color_branded))
}
