/*
 * Keeps reusable composable lambdas for the sign-in screen as top-level values.
 */
package ua.com.wl.presentation.screens.auth.sign_in

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.ua.wl.lviv_croissants.R

/**
 * Renders nothing and fills a composable slot that needs no content.
 */
val signInEmptyContent: @Composable () -> Unit = {
}

/**
 * contentDescription is null, so accessibility services treat the back icon as decorative.
 */
val signInNavBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_nav_back),
        contentDescription = null,
        tint = colorResource(R.color.color_text_primary)
    )
}
