/*
 * Composable loading indicator that shows a CircularProgressIndicator tinted with the branded
 * color resource, callable with a lazy list item scope.
 */
package ua.com.wl.presentation.screens.news

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.ua.wl.lviv_croissants.R

internal object NewsFeedProgressLambda {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) = CircularProgressIndicator(
        color = colorResource(R.color.color_branded)
    )
}
