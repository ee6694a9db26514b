/*
 * Holds two composable lambdas for the order screen as fields of one object, so every use refers
 * to the same lambda instance.
 */
package ua.com.wl.presentation.screens.order

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.ua.wl.lviv_croissants.R

// Shared composable content of the order screen.
internal object ComposableSingletons {

    /**
     * Back arrow tinted with the primary text color. Its contentDescription is null, so
     * accessibility services get no label for it.
     */
    val navBackIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_nav_back),
            contentDescription = null,
            tint = colorResource(id = R.color.color_text_primary)
        )
    }

    val orderShimmer: @Composable () -> Unit = {
        OrderScreenShimmer()
    }
}
