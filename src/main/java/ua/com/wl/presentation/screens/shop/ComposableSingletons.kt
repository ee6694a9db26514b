/*
 * Stores the shop screen's reusable composable lambdas as single values: a shimmer placeholder, a
 * divider and a services heading. The last two are typed as LazyGridItemScope extensions so they
 * can be passed directly as lazy grid item content.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.ua.wl.lviv_croissants.R

import ua.com.wl.presentation.compose.common_view.RubricTitle

internal object ComposableSingletons {
    internal object ShopScreenKt {
        val `shopShimmerLambda`: @Composable () -> Unit = {
            ShopScreenShimmer()
        }
        /**
         * Spans the full cell width so the separator reaches across the item.
         */
        val `dividerLambda`: @Composable LazyGridItemScope.() -> Unit = {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.color_separator_small)
            )
        }
        /**
         * The 16 dp vertical padding spaces the heading from the grid items above and below it.
         */
        val `servicesTitleLambda`: @Composable LazyGridItemScope.() -> Unit = {
            RubricTitle(
                modifier = Modifier.padding(vertical = 16.dp),
                vectorIdRes = R.drawable.ic_services,
                titleIdRes = R.string.SERVICES
            )
        }
    }
}
