/*
 * Holds a reusable composable that draws the back-navigation icon, tinted with the primary text
 * color and given no content description for accessibility services.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.ua.wl.lviv_croissants.R

val backIconLambda =
    @Composable {
        Icon(
            painterResource(id = R.drawable.ic_nav_back),
            contentDescription = null,
            tint = colorResource(id = R.color.color_text_primary)
        )
    }
