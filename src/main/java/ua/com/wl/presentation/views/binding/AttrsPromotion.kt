/*
 * Picks colours and labels for promotions. The type-based mappings give discount types the
 * discount colour, cash-back types the cash-back colour and anything else grey, as a text colour
 * or a ColorDrawable. The Compose colour and the type name use the response's isDiscount flag
 * instead, and treat anything not flagged, null included, as cash back.
 */
package ua.com.wl.presentation.views.binding

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.ua.wl.lviv_croissants.R
import java.util.Locale
import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum
import ua.com.wl.dlp.data.api.responses.promotion.PromotionResponse

object AttrsPromotion {

    // Drops a ".00" fraction before appending the percent sign
    fun formatPercent(percent: String): String {
        // "15.00" becomes "15%", and "12.50" becomes "12.50%"; a string ending in .00 that is not
        // a number makes toFloat throw NumberFormatException.
        return if (percent.endsWith(".00")) {
            "%.0f".format(Locale.US, percent.toFloat()) + "%"
        } else {
            percent + "%"
        }
    }

    /**
     * Only callable from a composable; unlike the type-based mappings, it has no grey fallback.
     */
    @Composable
    fun discountColor(response: PromotionResponse?): Color {
        return colorResource(
            if (response?.isDiscount == true) R.color.color_discount
            else R.color.color_cash_back
        )
    }

    @BindingAdapter("promotionColor")
    @JvmStatic
    fun setPromotionColor(view: AppCompatTextView, response: PromotionResponse?) {
        // The same table as getColorByPromotionType; a type added to only one of them makes text
        // and divider colours disagree.
        val colorId = when(response?.type) {
            PromotionTypeEnum.RECEIPT_DISCOUNT,
            PromotionTypeEnum.PRODUCT_DISCOUNT,
            PromotionTypeEnum.CATEGORY_DISCOUNT,
            PromotionTypeEnum.CATEGORY_TREE_DISCOUNT,
            PromotionTypeEnum.OFFER_DISCOUNT -> R.color.color_discount
            PromotionTypeEnum.RECEIPT_CASH_BACK,
            PromotionTypeEnum.CATEGORY_CASH_BACK,
            PromotionTypeEnum.OFFER_CASH_BACK,
            PromotionTypeEnum.PRODUCT_CASH_BACK,
            PromotionTypeEnum.CATEGORY_TREE_CASH_BACK -> R.color.color_cash_back
            else -> R.color.color_text_grey
        }
        // colorId is a resource id, resolved to a colour int through the view's context.
        view.setTextColor(ContextCompat.getColor(view.context, colorId))
    }

    /**
     * The colour resource of a promotion type, as setPromotionColor picks it; unknown or null types
     * get grey.
     */
    fun getColorByPromotionType(type: PromotionTypeEnum?): Int = when (type) {
        PromotionTypeEnum.RECEIPT_DISCOUNT,
        PromotionTypeEnum.PRODUCT_DISCOUNT,
        PromotionTypeEnum.CATEGORY_DISCOUNT,
        PromotionTypeEnum.CATEGORY_TREE_DISCOUNT,
        PromotionTypeEnum.OFFER_DISCOUNT -> R.color.color_discount
        PromotionTypeEnum.RECEIPT_CASH_BACK,
        PromotionTypeEnum.CATEGORY_CASH_BACK,
        PromotionTypeEnum.OFFER_CASH_BACK,
        PromotionTypeEnum.PRODUCT_CASH_BACK,
        PromotionTypeEnum.CATEGORY_TREE_CASH_BACK -> R.color.color_cash_back
        else -> R.color.color_text_grey
    }

    // The divider takes the colour of the promotion type.
    fun proportionViewBackground(view: View, response: PromotionResponse?): Drawable =
        ColorDrawable(ContextCompat.getColor(view.context, getColorByPromotionType(response?.type)))

    // "Discount" or "Cashback", the overall group of the promotion type.
    fun promotionTypeName(view: AppCompatTextView, response: PromotionResponse?): String =
        view.context.getString(
            if (response?.isDiscount == true) R.string.promotion_text_overall_type_discount
            else R.string.promotion_text_overall_type_cash_back
        )

}
