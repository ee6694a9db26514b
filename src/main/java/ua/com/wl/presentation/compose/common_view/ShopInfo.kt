/*
 * Shows a shop's details in a rounded card with 16 dp padding. The name line is always drawn,
 * empty when the name is null. The address and schedule lines appear only when they are non-null
 * and contain some non-whitespace text.
 */
package ua.com.wl.presentation.compose.common_view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle

/**
 * A shop card: name, address and working hours; a line the shop lacks is left out.
 */
@Composable
fun ShopInfo(modifier: Modifier, shop: Shop) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.color_background_card_primary))
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // A null name still produces a text line, so the card always keeps its heading row.
            Text(text = shop.name.orEmpty(), style = primaryMediumStyle(fontWeight = FontWeight.SemiBold))
            // An address of only spaces is skipped just like null, and the schedule below follows
            // the same rule.
            shop.address?.takeIf { it.isNotBlank() }?.let { Text(text = it, style = greyRegularStyle()) }
            shop.schedule?.takeIf { it.isNotBlank() }?.let { Text(text = it, style = greyRegularStyle()) }
        }
    }
}
