package ua.com.wl.presentation.screens.shop

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * For [ShopAboutUsBlock]
 * */
internal val shopAboutUsSpanOne: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }
