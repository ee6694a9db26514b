/*
 * Renders one coupon as a rounded card with a 140 dp image on top, then its name and at most one
 * status line. The whole card is the tap target and hands the coupon back through onClick.
 */
package ua.com.wl.presentation.compose.common_view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.api.responses.coupon.CouponResponse

/**
 * A coupon of the list: its image, name and whether it is used up or expired; a tap opens it.
 * useProhibitedLocale is handed on by the list, which has no text of its own to localise here.
 */
@Composable
fun CouponItem(
    modifier: Modifier,
    useProhibitedLocale: Boolean,
    coupon: CouponResponse,
    onClick: (CouponResponse) -> Unit
) {
    // The click handler sits on the card, so taps on both the image and the text reach onClick
    // with this coupon.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(coupon) },
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(colorResource(R.color.color_background_card_primary))
    ) {
        // Passing onClick as null leaves the image without its own tap handler, so the card's
        // click handles taps there too.
        ImageBlock(
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp),
            imageUrl = coupon.imageUrl,
            placeholder = R.drawable.pic_no_image_coupon,
            onClick = null
        )
        Column(modifier = Modifier.padding(12.dp)) {
            Text(text = coupon.name)
            // Used wins over expired: a coupon that is both shows only the used tip, and a coupon
            // that is neither shows no status line.
            when {
                coupon.isUsed -> Text(text = stringResource(R.string.coupon_tip_used))
                coupon.isExpired -> Text(text = stringResource(R.string.coupon_tip_expired))
            }
        }
    }
}
