/*
 * Holds composable lambdas for the city selector screen as top-level values, so each one is
 * created once and reused.
 */
package ua.com.wl.presentation.screens.auth.city_selector

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.screens.city_selector.CitySelectorShimmer

val citySelectorShimmerContent: @Composable () -> Unit = {
    CitySelectorShimmer()
}

/**
 * The LazyItemScope receiver limits this to item content inside a lazy list, where it shows a
 * spinner in the branded colour.
 */
val loadingItemContent: @Composable LazyItemScope.() -> Unit = {
    CircularProgressIndicator(
        color = colorResource(R.color.color_branded)
    )
}
