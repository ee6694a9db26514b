/*
 * Holds three composable lambdas for the cart screen. One shows the cart title in the primary
 * style with normal weight. The other two show the back and clear icons, tinted with the primary
 * text colour.
 */
package ua.com.wl.presentation.screens.cart

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.text_style.primaryStyle

/**
 * Each lambda is declared once as a top-level value, so every use receives the same instance.
 */
val `cartTitleLambda`: @Composable() () -> Unit = { Text(
    text = stringResource(R.string.CART),
    style = primaryStyle(fontWeight = FontWeight.Normal)
) }

/**
 * A null contentDescription gives accessibility services no label to read for the icon.
 */
val `backIconLambda`: @Composable() () -> Unit = { Icon(
    painter = painterResource(R.drawable.ic_nav_back),
    tint = colorResource(R.color.color_text_primary),
    contentDescription = null
    ) }

val `clearIconLambda`: @Composable() () -> Unit = { Icon(
        painter = painterResource(R.drawable.ic_menu_item_clear),
        tint = colorResource(R.color.color_text_primary),
        contentDescription = null
    ) }
