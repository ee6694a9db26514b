/*
 * Draws the order screen's top app bar. The title is the CHECK_NUMBER string filled with the
 * order's rsOrder id, and the navigation icon gets the navController. The bar has a 3 dp shadow
 * and uses the primary background color for its container.
 */
package ua.com.wl.presentation.screens.order

import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.db.entities.orders.order.Order
import ua.com.wl.presentation.compose.text_style.primaryXLargeStyle

@Composable
fun OrderScreenTopBar(order: State<Order?>, navController: NavController?) {

    // The id is put into the string by interpolation, so while the order or its rsOrder is null
    // the title shows the literal text "null". Reading order.value inside the title lambda re-runs
    // the title when the order changes.
    TopAppBar(
        title = {
            Text(
                text = stringResource(id = R.string.CHECK_NUMBER, "${order.value?.rsOrder?.id}"),
                style = primaryXLargeStyle(FontWeight.SemiBold),
            )
        },

        modifier = Modifier
            .shadow(3.dp),


        navigationIcon = { OrderScreenNavigationIcon(navController) },

        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorResource(R.color.color_background_primary)
        )
    )
}
