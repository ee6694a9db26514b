/*
 * Draws a row of tappable info tiles for a shop: an info tile that is always shown, and delivery
 * and takeaway tiles that appear only when the shop's permissions allow them. ShopInfoBlock builds
 * the row and gives each tile a weighted, ripple-free clickable modifier tied to its callback.
 * ItemShopInfo draws one tile as a rounded card holding an icon and a label. The delivery and
 * takeaway enabled flags change only the tile's tint, never whether it can be clicked.
 */
package ua.com.wl.presentation.compose.common_view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.presentation.compose.text_style.primarySmallStyle

@Composable
fun ItemShopInfo(
    modifier: Modifier,
    isEnabled: Boolean? = null,
    @DrawableRes icon: Int,
    @StringRes title: Int,
) {
    // Only an explicit false picks the branded color. Both null and true use the primary text
    // color, so the info tile, which passes no flag, always gets the normal tint.
    val color = if (isEnabled == false) colorResource(R.color.color_branded) else colorResource(R.color.color_text_primary)
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.color_thirty)
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and the label share the same tint, so a disabled tile changes color as a
            // whole. The label carries the meaning, which is why the icon has no content
            // description.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = color
            )
            Text(
                text = stringResource(title),
                modifier = Modifier.padding(start = 4.dp),
                style = primarySmallStyle().copy(color = color)
            )
        }
    }
}

@Composable
fun ShopInfoBlock(
    shop: Shop?,
    isDeliveryEnabled: Boolean? = null,
    isTakeawayEnabled: Boolean? = null,
    toShop: () -> Unit,
    toDeliveryInfo: () -> Unit,
    toTakeawayInfo: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Every visible tile gets weight 1f, so the row's width is split evenly among them. With
        // info and delivery shown, each tile takes half. The indication is null, so taps show no
        // ripple, and enabled is fixed to true.
        ItemShopInfo(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    onClick = toShop
                ),
            icon = R.drawable.ic_warning,
            title = R.string.INFO
        )
        // The safe calls turn a null shop or null permissions into false, which hides the tile.
        // The 8dp start padding separates it from the tile before it.
        if (shop?.permissions?.isDeliveryAllowed == true) {
            ItemShopInfo(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true,
                        onClick = toDeliveryInfo
                    ),
                isEnabled = isDeliveryEnabled,
                icon = R.drawable.ic_order_delivery,
                title = R.string.DELIVERY_SUM
            )
        }
        // The takeaway tile follows the same rule as delivery, but it checks the takeaway
        // permission and uses the takeaway flag and callback.
        if (shop?.permissions?.isTakeawayAllowed == true) {
            ItemShopInfo(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true,
                        onClick = toTakeawayInfo
                    ),
                isEnabled = isTakeawayEnabled,
                icon = R.drawable.ic_order_takeaway,
                title = R.string.TAKEAWAY
            )
        }
    }
}
