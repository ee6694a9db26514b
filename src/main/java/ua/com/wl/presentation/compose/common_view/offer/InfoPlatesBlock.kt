/*
 * Shows a row of small tinted labels describing a nullable offer. InfoPlatesBlock turns the
 * offer's fields into four true/false flags. For each flag that is true, it calls InfoPlateBlock
 * with a string resource and a color resource. The labels always appear in the same order:
 * novelty, discount, cash back, takeaway. A null offer makes every flag false, so nothing is
 * drawn.
 */
package ua.com.wl.presentation.compose.common_view.offer

import androidx.annotation.DimenRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ua.wl.lviv_croissants.R

import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionOverallType
import ua.com.wl.dlp.data.db.entities.offer.Offer
import ua.com.wl.presentation.compose.text_style.primarySmallStyle

/**
 * One color is used for both the text and the background. The background gets the color at 20%
 * alpha and the text gets it at full strength. The 4dp start padding comes before the background
 * in the chain, so it stays outside the tinted shape and acts as the gap between labels.
 */
@Composable
fun InfoPlateBlock(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    @DimenRes fontSize: Int = R.dimen.text_size_small
) {
    Box(
        modifier = modifier
            .padding(
                start = 4.dp,
            )
            .background(
                color = color.copy(alpha = 0.2f),
                shape = RoundedCornerShape(2.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier.padding(
                horizontal = 4.dp,
                vertical = 2.dp
            ),
            text = text,
            style = primarySmallStyle(
                fontWeight = FontWeight.Normal,
                fontSize = fontSize
            ).copy(color = color)
        )
    }
}

@Composable
fun InfoPlatesBlock(
    modifier: Modifier = Modifier,
    offer: Offer?,
    @DimenRes fontSize: Int = R.dimen.text_size_small
) {
    // Comparing with true turns a null from the safe-call chain into false.
    val isNovelty = offer?.isNovelty == true
    // This compares with false, so null permissions count as delivery not disabled. Missing
    // permissions therefore never produce the takeaway label.
    val isDeliveryDisabled = offer?.permissions?.isDeliveryAvailable == false
    val isTakeawayAllowed = offer?.permissions?.isTakeawayAvailable == true
    val isPromoActive = offer?.isPromoActive() == true
    // This can be null, and then neither the discount nor the cash-back label shows.
    val promotionOverallType = offer?.promotions?.getOverallType()
    // An active promo of type ALL gives two labels, discount and cash back. DISCOUNT gives only
    // the discount label. When the promo is inactive, neither shows, whatever the type.
    val isDiscountAllowed = isPromoActive &&
            (promotionOverallType == PromotionOverallType.ALL || promotionOverallType == PromotionOverallType.DISCOUNT)
    val isCashBackAllowed = isPromoActive &&
            (promotionOverallType == PromotionOverallType.ALL || promotionOverallType == PromotionOverallType.CASH_BACK)
    // The row is only shown when at least one plate is visible
    if (isNovelty || isDiscountAllowed || isCashBackAllowed || isDeliveryDisabled && isTakeawayAllowed) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isNovelty) {
                InfoPlateBlock(
                    text = stringResource(id = R.string.NOVELTY),
                    color = colorResource(id = R.color.color_novelty),
                    fontSize = fontSize
                )
            }
            if (isDiscountAllowed) {
                InfoPlateBlock(
                    text = stringResource(id = R.string.DISCOUNT),
                    color = colorResource(id = R.color.color_discount),
                    fontSize = fontSize
                )
            }
            if (isCashBackAllowed) {
                InfoPlateBlock(
                    text = stringResource(id = R.string.CASH_BACK),
                    color = colorResource(id = R.color.color_cash_back),
                    fontSize = fontSize
                )
            }
            // This condition has to match the one in the guard above. If they differ, the Row is
            // emitted with no label, or a label is silently dropped.
            if (isDeliveryDisabled && isTakeawayAllowed) {
                InfoPlateBlock(
                    text = stringResource(id = R.string.TAKEAWAY),
                    color = colorResource(id = R.color.color_secondary_grey),
                    fontSize = fontSize
                )
            }
        }
    }
}
