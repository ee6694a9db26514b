/*
 * Binding helpers that style a MaterialTextView as an offer chip. setBadgeColor only tints the
 * chip background. setOffer picks one label from the offer's promotion state and the requested
 * order type, then shows or hides the view. Its local helpers read the offer captured after the
 * null check, and isNoveltyShown both sets the novelty label and reports whether it did.
 */
package ua.com.wl.presentation.views.binding

import androidx.core.view.isVisible
import ua.com.wl.dlp.data.db.entities.offer.Offer
import ua.com.wl.core.extensions.widgets.hide
import ua.com.wl.core.extensions.widgets.show
import com.google.android.material.textview.MaterialTextView
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionOverallType
import android.content.res.ColorStateList

object AttrsOffer {

@JvmStatic
fun setBadgeColor(view: MaterialTextView, color: Int) {
    // A single-colour state list tints the background the same in every view state.
    view.backgroundTintList = ColorStateList.valueOf(color)
}

// Shows the novelty, discount or cash back chip of an offer, depending on its active promotion
@JvmStatic
fun setOffer(
    view: MaterialTextView,
    offer: Offer?,
    order: PromotionOverallType?,
    displayNovelty: Boolean?,
) {
    // Returning here means no local helper ever sees a null offer.
    if (offer == null) {
        view.hide()
        return
    }

    fun showNoveltyLabel() {
        view.text = view.context.getString(R.string.offer_tip_novelty)
        view.setBackgroundResource(R.drawable.background_text_view_chip_novelty)
    }

    fun showDiscountLabel() {
        // The percent is passed as a format argument to the string resource.
        view.text = view.context.getString(R.string.offer_tip_promo_discount, offer.promotions?.discount?.percent)
        view.setBackgroundResource(R.drawable.background_text_view_chip_promo_discount)
    }

    fun showCashBackLabel() {
        view.text = view.context.getString(R.string.offer_tip_promo_cashback, offer.promotions?.cashBack?.percent)
        view.setBackgroundResource(R.drawable.background_text_view_chip_promo_cash_back)
    }

    // When this returns false the view is hidden but keeps its previous text and background.
    fun isNoveltyShown(): Boolean {
        return if (displayNovelty == true && offer.isNovelty == true) {
            showNoveltyLabel()
            true

        } else {
            false
        }
    }

    if (offer.isPromoActive) {
        // If promotions or overallType is null, the method returns without changing the view's
        // visibility or text.
        when (offer.promotions?.overallType ?: return) {
            PromotionOverallType.ALL -> {
                // For ALL, the order argument picks the chip. For example, order CASH_BACK shows
                // the cash back percent; null or any other value hides the view.
                when (order) {
                    null -> view.hide()

                    PromotionOverallType.DISCOUNT -> {
                        showDiscountLabel()
                        view.show()
                    }

                    PromotionOverallType.CASH_BACK -> {
                        showCashBackLabel()
                        view.show()
                    }

                    else -> view.hide()
                }
            }

            PromotionOverallType.DISCOUNT -> {
                // A single-type promotion shows only when order matches it. For example, a
                // DISCOUNT promotion with order CASH_BACK hides the view.
                if (order == PromotionOverallType.DISCOUNT) {
                    showDiscountLabel()
                    view.show()
                } else {
                    view.hide()
                }
            }

            PromotionOverallType.CASH_BACK -> {
                if (order == PromotionOverallType.CASH_BACK) {
                    showCashBackLabel()
                    view.show()
                } else {
                    view.hide()
                }
            }

            // UNDEFINED falls back to the same novelty check as an inactive promotion.
            PromotionOverallType.UNDEFINED -> {
                view.isVisible = isNoveltyShown()
            }
        }
    } else {
        // Novelty shows only when both displayNovelty and offer.isNovelty are true; a null in
        // either counts as false.
        view.isVisible = isNoveltyShown()
    }
}
}
