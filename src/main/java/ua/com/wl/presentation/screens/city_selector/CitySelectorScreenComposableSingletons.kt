/*
 * Top-level composable lambdas: a city-selector shimmer placeholder and a branded-colour spinner
 * for lazy list items.
 */
package ua.com.wl.presentation.screens.city_selector

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.ua.wl.lviv_croissants.R

val shimmerLambda: @Composable () -> Unit = {
    CitySelectorShimmer()
}

/**
 * The LazyItemScope receiver means it can only be used as lazy list item content.
 */
val progressLambda: @Composable LazyItemScope.() -> Unit = {
    CircularProgressIndicator(color = colorResource(R.color.color_branded))
}
