/*
 * Holds three composable lambdas stored as top-level values: the offers shimmer placeholder, a
 * progress spinner tinted with the branded color, and a 60dp spacer. Each is created once and
 * reused wherever it is referenced.
 */
package ua.com.wl.presentation.screens.offers.novelty

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.screens.offers.OffersScreenShimmer

internal val shimmerItemLambda: @Composable () -> Unit = {
    OffersScreenShimmer()
}

/**
 * The LazyItemScope receiver means this and the spacer fit only where a lazy list item block is
 * expected.
 */
internal val progressItemLambda: @Composable LazyItemScope.() -> Unit = {
    CircularProgressIndicator(color = colorResource(R.color.color_branded))
}

internal val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(60.dp))
}
