/*
 * Renders a rounded card that sums up a shop: an optional chain line, a shop name line and an
 * optional address line stacked in a column, with an optional chevron at the right edge. Each line
 * pairs a 16 dp icon, tinted with the primary text color, with text that takes the rest of its
 * row. A null or blank chain or address string drops its line entirely, while the shop name line
 * is always drawn. The card has no click handling of its own, so the caller's modifier supplies
 * size, placement and any interaction.
 */
package ua.com.wl.presentation.compose.common_view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primarySmallStyle

@Composable
fun ShopBlock(
    modifier: Modifier = Modifier,
    chainName: String?,
    shopName: String?,
    shopAddress: String?,
    showIcon: Boolean = true,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.color_thirty)
        )
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all the width the row has left after the chevron is
            // measured, so long names wrap inside the column instead of pushing the chevron off
            // the card.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // isNullOrBlank hides the chain row for null, empty or whitespace-only names, so "
                // " shows nothing; inside the branch, chainName is known to be non-null.
                if (!chainName.isNullOrBlank())
                    // Top alignment keeps the icon beside the first line when the text wraps onto
                    // several lines, and the same holds for the other two rows; weight(1f) on each
                    // Text lets it wrap within the space left beside its icon.
                    Row(
                        modifier = Modifier.padding(bottom = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_shop_chain),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = colorResource(id = R.color.color_text_primary)
                        )
                        Text(
                            text = chainName.toString(),
                            style = primarySmallStyle(fontWeight = FontWeight.Normal),
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 4.dp)
                        )
                    }

                // This row has no vertical padding of its own; the 8 dp gaps come from the chain
                // row's bottom padding and the address row's top padding, so a hidden row takes
                // its gap with it.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_shop),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = colorResource(id = R.color.color_text_primary)
                    )
                    // Only null falls back to CHOOSE_SHOP. An empty or blank shopName renders as
                    // empty text beside the icon. The weight switches to FontWeight.Light when a chain
                    // row sits above, so the two lines are styled apart.
                    Text(
                        text = shopName ?: stringResource(id = R.string.CHOOSE_SHOP),
                        style = primarySmallStyle(fontWeight = if (!chainName.isNullOrBlank()) FontWeight.Light else FontWeight.Normal),
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 4.dp)
                    )
                }
                // Same null-or-blank rule as the chain row, and smart casting lets shopAddress be
                // passed straight to Text as a String.
                if (!shopAddress.isNullOrBlank())
                    Row(
                        modifier = Modifier.padding(top = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_map_pin),
                            contentDescription = null,
                            modifier = Modifier.size(width = 16.dp, height = 16.dp),
                            tint = colorResource(id = R.color.color_text_primary)
                        )
                        Text(
                            text = shopAddress,
                            style = greySmallStyle(),
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 4.dp)
                        )
                    }
            }

            // With showIcon false, the weighted column fills the whole padded width of the card.
            if (showIcon)
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(24.dp),
                    tint = colorResource(id = R.color.color_text_primary)
                )
        }
    }
}
