/*
 * Builds the body of a grid item for the shop's about-us section and returns it as a lambda for
 * the caller to pass as item content. It draws a full-width column, padded 16 dp above and below,
 * with a rubric heading and then the about text.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.common_view.RubricTitle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle

/**
 * For [ShopAboutUsBlock]
 * */
internal fun ShopAboutUsItem(
    about: String
): @Composable LazyGridItemScope.() -> Unit = {
    Column(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth()
    ) {
        RubricTitle(
            modifier = Modifier.padding(bottom = 16.dp),
            icon = R.drawable.ic_info,
            title = R.string.ABOUT_US_TAB
        )
        // The text is shown exactly as passed, so an empty string still leaves the heading and
        // padding in place.
        Text(
            text = about,
            style = primaryMediumStyle()
        )
    }
}
