/*
 * Turns choices in two radio groups into edits of the promotions filter that a fragment holds. The
 * listener's mode decides which table of button ids it answers to. Each known id casts the
 * fragment, copies its filter with one field changed and assigns the copy back. Ids that are not
 * listed for the current mode change nothing.
 */
package ua.com.wl.presentation.screens.promotions.filter

import android.widget.RadioGroup
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.domain.interactors.PromoOrderBy
import ua.com.wl.dlp.domain.interactors.PromoType

// Mode 0 listens to the sort order group, mode 1 to the promotion type group.
class PromotionsFilterListener(
    val mode: Int,
    val fragment: Any
) : RadioGroup.OnCheckedChangeListener {
    /**
     * Any mode other than 0 or 1 throws on the first check change, even for ids it does not know.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (mode) {
            0 -> when (checkedId) {
                R.id.active_date_radio_button -> {
                    // This bare cast throws ClassCastException for any other fragment type, and
                    // lets the next line use its filter.
                    fragment as PromotionsFilterFragment
                    fragment.filter = fragment.filter.copy(promoOrderBy =  PromoOrderBy.ACTIVE_DATE)
                }
                R.id.percent_radio_button -> {
                    fragment as PromotionsFilterFragment
                    fragment.filter = fragment.filter.copy(promoOrderBy =  PromoOrderBy.PERCENT_DESC)
                }
            }
            // Type choices touch only promoType, so they keep whatever sort order mode 0 set, and
            // the reverse.
            1 -> when (checkedId) {
                R.id.all_types_radio_button -> {
                    fragment as PromotionsFilterFragment
                    // The all-types button clears the type to null instead of naming one.
                    fragment.filter = fragment.filter.copy(promoType =  null)
                }
                R.id.offer_cash_back_radio_button -> {
                    fragment as PromotionsFilterFragment
                    fragment.filter = fragment.filter.copy(promoType =  PromoType.OFFER_CASH_BACK)
                }
                R.id.offer_discount_radio_button -> {
                    fragment as PromotionsFilterFragment
                    fragment.filter = fragment.filter.copy(promoType =  PromoType.OFFER_DISCOUNT)
                }
                R.id.receipt_cash_back_radio_button -> {
                    fragment as PromotionsFilterFragment
                    fragment.filter = fragment.filter.copy(promoType =  PromoType.RECEIPT_CASH_BACK)
                }
                R.id.receipt_discount_radio_button -> {
                    fragment as PromotionsFilterFragment
                    fragment.filter = fragment.filter.copy(promoType = PromoType.RECEIPT_DISCOUNT)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
