package ua.com.wl.presentation.screens.cart.ordering.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle

/**
 * Content lambda for an AnimatedContent keyed on the selected delivery type; null or any unmatched
 * type falls back to the default icon.
 */
val deliveryTypeIcon: @Composable AnimatedContentScope.(PreOrderDeliveryType?) -> Unit = { type ->
    val modifier = Modifier.size(24.dp)
    val painter = when (type) {
        PreOrderDeliveryType.TAKEAWAY -> painterResource(R.drawable.ic_order_takeaway)
        PreOrderDeliveryType.IN_PLACE -> painterResource(R.drawable.ic_order_table)
        PreOrderDeliveryType.DELIVERY -> painterResource(R.drawable.ic_order_delivery)
        else -> painterResource(R.drawable.ic_order_default)
    }
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        tint = colorResource(R.color.color_text_primary)
    )
}

/**
 * Label for the same AnimatedContent; null shows the choose-type prompt instead of a type name.
 */
val deliveryTypeLabel: @Composable AnimatedContentScope.(PreOrderDeliveryType?) -> Unit = { type ->
    val resId: Int = when (type) {
        PreOrderDeliveryType.TAKEAWAY -> R.string.TAKEAWAY
        PreOrderDeliveryType.IN_PLACE -> R.string.IN_PLACE
        PreOrderDeliveryType.DELIVERY -> R.string.DELIVERY
        else -> R.string.CHOOSE_DELIVERY_TYPE
    }
    val text = stringResource(resId)
    // Any selected type is shown in the primary style, the placeholder in grey
    val style: TextStyle = if (type != null) {
        // The style depends only on nullness, so a type not matched above still gets the primary
        // style while showing the prompt text.
        primaryRegularStyle()
    } else {
        greyRegularStyle()
    }
    Text(
        text = text,
        style = style
    )
}
